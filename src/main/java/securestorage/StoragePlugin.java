/* The secure storage: preferences c hold Base64 values encrypted by cipher d. */
package securestorage;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.biometrics.BiometricManager;
import android.util.Base64;
import android.util.Log;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

public class StoragePlugin {
    /**
     * Values are turned into UTF-8 bytes before d encrypts them, and decrypted bytes back into
     * strings.
     */
    public static final Charset f = StandardCharsets.UTF_8;
    public StorageOptions a;
    public Context b;
    public SharedPreferences c;
    public com.it_nomads.fluttersecurestorage.ciphers.f_2 d;

    public StorageOptions getOptions() {
        return a;
    }

    /** Answers the request that h holds. */
    public static void complete(RequestHandler h) {
        ((i6.k_2) h.X).success(null);
    }

    public void deleteAll(RequestHandler h, MigrationCallback cb) {
        // Every preference in c is removed, prefixed or not; apply writes to disk asynchronously.
        c.edit().clear().apply();
    }

    public boolean n() {
        return ((KeyguardManager) b.getSystemService(Context.KEYGUARD_SERVICE)).isDeviceSecure();
    }

    public boolean m() {
        // Any status other than BIOMETRIC_SUCCESS, such as no enrolled biometric, gives false.
        return b.getSystemService(BiometricManager.class).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
    }

    /** A crypto failure drops the unreadable entry (all own entries when key is null), so one retry is worthwhile. */
    public boolean h(String op, String key, Exception e) {
        Log.w("SecureStorage", op + " failed", e);
        // Failures that are not crypto errors are only logged, and the caller is told not to
        // retry.
        if (!(e instanceof GeneralSecurityException)) {
            return false;
        }
        SharedPreferences.Editor ed = c.edit();
        // Removing while looping over getAll is fine, because the editor's removals take effect
        // only on apply.
        for (String k : c.getAll().keySet()) {
            if (key == null ? k.startsWith(i6.m_2.a) : k.equals(key)) {
                ed.remove(k);
            }
        }
        ed.apply();
        return true;
    }

    private boolean plain() {
        // Plain storage needs g set and e unset; with both set, values are still encrypted.
        return a.g && !a.e;
    }

    public void B(String key, String value) throws Exception {
        // Encrypted values are stored as the Base64 text of what d.b returns for the UTF-8 bytes.
        c.edit().putString(key, plain() ? value : Base64.encodeToString(d.b(value.getBytes(f)), Base64.DEFAULT)).apply();
    }

    public HashMap y() throws Exception {
        HashMap<String, String> all = new HashMap<>();
        for (Map.Entry<String, ?> en : c.getAll().entrySet()) {
            String k = en.getKey(), v = (String) en.getValue();
            // Only prefixed keys are returned, with the prefix stripped; a value that fails to
            // decrypt throws and ends the whole read.
            if (k.startsWith(i6.m_2.a)) {
                all.put(k.substring(i6.m_2.a.length()), plain() ? v : new String(d.f(Base64.decode(v, Base64.DEFAULT)), f));
            }
        }
        return all;
    }
}
