/* Builds the preferences key of a request's "key" argument. */
package i6;

import java.util.Map;

public final class m_2 {
    /** Namespace of the storage's own entries; i_2.y() strips it. */
    public static final String a = "secure_storage.";

    public static String b(i_2 storage, o7.o_2 call) {
        return a + ((Map) call.b).get("key");
    }
}
