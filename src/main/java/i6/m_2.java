/* Builds the preferences key of a request's "key" argument. */
package i6;

import java.util.Map;

public final class m_2 {
    /** Namespace of the storage's own entries; StoragePlugin.y() strips it. */
    public static final String a = "secure_storage.";

    public static String b(securestorage.StoragePlugin storage, o7.o_2 call) {
        return a + ((Map) call.b).get("key");
    }
}
