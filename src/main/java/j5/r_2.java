/* Output prefixes of keys: empty, or a marker byte (0 legacy-like, 1 standard) then the id's 4 big-endian bytes. */
package j5;

import java.nio.ByteBuffer;

public class r_2 {
    public static final q5.a_2 a = new q5.a_2(new byte[0]);

    public static q5.a_2 a(Integer id) {
        return of(0, id);
    }

    public static q5.a_2 b(Integer id) {
        return of(1, id);
    }

    private static q5.a_2 of(int marker, Integer id) {
        return new q5.a_2(ByteBuffer.allocate(5).put((byte) marker).putInt(id).array());
    }
}
