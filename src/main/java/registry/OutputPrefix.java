/* Output prefixes of keys: empty, or a marker byte (0 legacy, 1 standard) then the id's 4 big-endian bytes. */
package registry;

import bytes.ByteSequence;

import java.nio.ByteBuffer;

public final class OutputPrefix {
    public static final ByteSequence EMPTY = new ByteSequence(new byte[0]);

    public static ByteSequence legacy(Integer id) {
        return of(0, id);
    }

    public static ByteSequence standard(Integer id) {
        return of(1, id);
    }

    private static ByteSequence of(int marker, Integer id) {
        return new ByteSequence(ByteBuffer.allocate(5).put((byte) marker).putInt(id).array());
    }
}
