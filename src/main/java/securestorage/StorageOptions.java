/* Options of the secure storage. */
package securestorage;

public class StorageOptions {
    /** d: wipe all entries on any error (resetOnError). Values are kept as plain text when g is set and e is not. */
    public boolean d, e, g;
    /** Preferences file that holds the wrapped data key, and the key-store alias suffix. */
    public String a = "FlutterSecureKeyStorage", b = "";

    public String c() {
        return b;
    }

    public String preferencesName() {
        return a;
    }

    public boolean getResetOnError() {
        return d;
    }
}
