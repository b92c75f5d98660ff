/* Output prefixes under their MultiAdapter names; built by j5.r_2. */
package registry;

import bytes.ByteSequence;
import j5.r_2;

public final class OutputPrefix {
    public static final ByteSequence EMPTY = r_2.a;

    public static ByteSequence legacy(Integer id) {
        return r_2.a(id);
    }

    public static ByteSequence standard(Integer id) {
        return r_2.b(id);
    }
}
