/* Tests of the secure storage: key wrapping, data cipher, request dispatcher, relay, migration callback, result sink. */
package securestorage;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import androidx.lifecycle.v0_2;
import app.support.MultiAdapter;
import java.security.KeyStore;
import java.security.Security;
import java.util.*;
import javax.crypto.AEADBadTagException;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import keystore.KeyStoreStandIn;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs the secure storage on Robolectric's application context and checks its parts one at a time:
 * wrapping a data key with a key-store key pair, the data cipher's sealed layout, the request
 * dispatcher's answers and failure paths, the relay that installs preferences before a request,
 * the migration callback and a result sink. Requests are built by request() and sent to a v0_2
 * dispatcher by ask(). Every reply goes through Answer into the shared field last, which each test
 * reads as soon as the call returns.
 */
@RunWith(RobolectricTestRunner.class)
public class SecureStorageTest {
    final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Starts as "none" and is set back to it before each request, so "none" means nothing answered
     * and null means a success whose value was null.
     */
    Object last = "none";

    /**
     * Turns each of the three kinds of reply into one value in last: the success value itself,
     * "error " followed by the code (a null code gives "error null"), or "notImplemented".
     */
    class Answer implements i6.k_2 {
        public void success(Object r) { last = r; }
        public void error(String code, String msg, Object details) { last = "error " + code; }
        public void notImplemented() { last = "notImplemented"; }
    }

    /**
     * Builds the AES cipher handed to MultiAdapter's constructor in the given mode; the
     * data-cipher test builds one adapter in encrypt mode and one in decrypt mode over the same
     * "keys" file.
     */
    static Cipher wrapper(int mode) throws Exception {
        Cipher c = Cipher.getInstance("AES/ECB/NoPadding");
        c.init(mode, new SecretKeySpec(new byte[16], "AES"));
        return c;
    }

    /**
     * Sets the plugin's fields by hand: the options, the context, the "data" preferences file and
     * a MultiAdapter built from that context and the same options object, so changing s.a.d later
     * changes what the dispatcher sees.
     */
    StoragePlugin storage() throws Exception {
        StoragePlugin s = new StoragePlugin();
        s.a = new StorageOptions();
        s.b = ctx;
        s.c = ctx.getSharedPreferences("data", 0);
        s.d = new MultiAdapter(ctx, wrapper(Cipher.ENCRYPT_MODE), s.a);
        return s;
    }

    /**
     * Reads the varargs as key, value pairs, so request("write", "key", "k") carries {key=k}; an
     * odd count throws ArrayIndexOutOfBoundsException on the last kv[i + 1].
     */
    RequestHandler request(String method, String... kv) {
        Map<String, String> args = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) args.put(kv[i], kv[i + 1]);
        return new RequestHandler(new o7.o_2(method, args), new Answer(), 0, false);
    }

    Object ask(StoragePlugin s, String method, String... kv) {
        last = "none";
        // Role 0 of v0_2 is the dispatcher over plugin, options and request; its reply must
        // already be recorded when a(null) returns, because last is read at once.
        new v0_2(s, s.a, request(method, kv), 0).a(null);
        return last;
    }

    @Test
    public void keyPairWrapsAndUnwrapsTheDataKey() throws Exception {
        // Both providers must be registered before v0_2 is built, since building it creates the
        // key pair whose alias is checked below.
        Security.addProvider(new KeyStoreStandIn("AndroidKeyStore"));
        Security.addProvider(new KeyStoreStandIn("AndroidKeyStoreBCWorkaround"));
        Locale.setDefault(Locale.GERMAN);
        v0_2 keys = new v0_2(ctx, new StorageOptions());
        // Fails if building the key pair leaves a different default locale in place.
        assertEquals(Locale.GERMAN, Locale.getDefault());
        String alias = ctx.getPackageName() + ".FlutterSecureStoragePluginKey";
        KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
        ks.load(null);
        assertTrue(ks.containsAlias(alias));
        SecretKeySpec k16 = new SecretKeySpec("0123456789abcdef".getBytes(), "AES");
        byte[] wrapped = keys.f(k16);
        // RSA output is as long as the modulus, so 256 bytes means a 2048-bit key.
        assertEquals(256, wrapped.length);
        assertArrayEquals(k16.getEncoded(), keys.d(wrapped).getEncoded());
        // Removes the pair; after that, unwrapping reports the missing key and wrapping reports
        // the missing certificate.
        keys.g();
        assertEquals("No key found under alias: " + alias, assertThrows(Exception.class, () -> keys.d(wrapped)).getMessage());
        assertEquals("No certificate found under alias: " + alias, assertThrows(Exception.class, () -> keys.f(k16)).getMessage());
    }

    @Test
    public void dataCipherSealsWithNonceAndTag() throws Exception {
        StorageOptions o = new StorageOptions();
        o.a = "keys";
        MultiAdapter c = new MultiAdapter(ctx, wrapper(Cipher.ENCRYPT_MODE), o);
        SharedPreferences keys = ctx.getSharedPreferences("keys", 0);
        // Building the adapter leaves exactly one entry in the "keys" file.
        assertEquals(1, keys.getAll().size());
        byte[] sealed = c.b("hello".getBytes());
        // 33 = 12-byte nonce + 5 bytes of "hello" + 16-byte tag.
        assertEquals(33, sealed.length);
        assertFalse(Arrays.equals(Arrays.copyOf(sealed, 12), Arrays.copyOf(c.b("hello".getBytes()), 12)));
        MultiAdapter again = new MultiAdapter(ctx, wrapper(Cipher.DECRYPT_MODE), o);
        assertEquals("hello", new String(again.f(sealed)));
        // Flips one bit past the 12-byte nonce, so decryption fails the tag check.
        sealed[20] ^= 1;
        assertThrows(AEADBadTagException.class, () -> again.f(sealed));
        // Clears the "keys" file.
        again.d(ctx);
        assertTrue(keys.getAll().isEmpty());
    }

    @Test
    public void dispatcherAnswersEachMethod() throws Exception {
        StoragePlugin s = storage();
        assertNull(ask(s, "write", "key", "k", "value", "v"));
        // The value is stored under the prefix i6.m_2.a followed by the key, as Base64 of the
        // sealed bytes.
        String stored = s.c.getString(i6.m_2.a + "k", null);
        assertEquals("v", new String(s.d.f(Base64.decode(stored, 0))));
        assertEquals("v", ask(s, "read", "key", "k"));
        assertEquals(true, ask(s, "containsKey", "key", "k"));
        assertEquals(Map.of("k", "v"), ask(s, "readAll"));
        assertEquals(false, ask(s, "isDeviceSecure"));
        assertEquals(true, ask(s, "isBiometricAvailable")); // Robolectric's BiometricManager answers success
        assertNull(ask(s, "delete", "key", "k"));
        assertFalse(s.c.contains(i6.m_2.a + "k"));
        // Puts an entry in again so deleteAll has something to remove.
        s.B(i6.m_2.a + "k", "v");
        assertNull(ask(s, "deleteAll"));
        assertTrue(s.c.getAll().isEmpty());
        assertEquals("notImplemented", ask(s, "foo"));
    }

    @Test
    public void dispatcherErrorsRetryAndReset() throws Exception {
        StoragePlugin s = storage();
        // A write without a value answers an error with a null code and stores nothing.
        assertEquals("error null", ask(s, "write", "key", "k"));
        assertFalse(s.c.contains(i6.m_2.a + "k"));
        // A value that fails the tag check is dropped, and the one retry finds nothing.
        s.c.edit().putString(i6.m_2.a + "k", Base64.encodeToString(new byte[40], 0)).apply();
        assertNull(ask(s, "read", "key", "k"));
        assertFalse(s.c.contains(i6.m_2.a + "k"));
        s.B(i6.m_2.a + "k", "v");
        // With no cipher, read fails and answers the code "Exception encountered".
        s.d = null;
        assertEquals("error Exception encountered", ask(s, "read", "key", "k"));
        // With d set on the options, the same failure instead clears the file and answers success.
        s.a.d = true;
        assertEquals("Data has been reset", ask(s, "read", "key", "k"));
        assertTrue(s.c.getAll().isEmpty());
    }

    @Test
    public void relayStoresPreferencesThenRunsTheRequest() throws Exception {
        StoragePlugin s = storage();
        SharedPreferences p = s.c;
        s.c = null;
        // Role 13 puts p into s.c and then runs the wrapped containsKey request, which finds
        // nothing and answers false.
        v0_2 relay = new v0_2(p, new v0_2(s, s.a, request("containsKey", "key", "k"), 0), s, 13);
        relay.a(null);
        assertSame(p, s.c);
        assertEquals(false, last);
        // An error passed to the relay reaches the inner request's Answer.
        relay.e(new Exception("boom"));
        assertEquals("error Exception encountered", last);
    }

    @Test
    public void migrationCallbackAnswersOrResetsOrReports() throws Exception {
        StoragePlugin s = storage();
        s.B(i6.m_2.a + "k", "v");
        List<Object> told = new ArrayList<>();
        MigrationCallback inner = new MigrationCallback() {
            public void onMigrationComplete(Object r) { told.add("done " + r); }
            public void onMigrationFailed(Exception e) { told.add(e); }
        };
        MultiAdapter m = new MultiAdapter(s, request("read"), inner, "AES_GCM");
        // The request is answered with null rather than "x", and the inner callback is told "done
        // null".
        m.onMigrationComplete("x");
        assertNull(last);
        assertEquals(List.of("done null"), told);
        told.clear();
        last = "none";
        // Without a reset, the failure is wrapped in an exception that names the algorithm and
        // keeps the original as its cause, and the request gets no answer.
        m.onMigrationFailed(new RuntimeException("boom"));
        Exception e = (Exception) told.get(0);
        assertEquals("Migration failed after algorithm change (AES_GCM). Enable resetOnError=true or call deleteAll().", e.getMessage());
        assertEquals("boom", e.getCause().getMessage());
        assertEquals("none", last);
        told.clear();
        s.a.d = true;
        // With the reset on, the data is cleared, the request is answered with null and the inner
        // callback is not told.
        m.onMigrationFailed(new RuntimeException("boom"));
        assertTrue(told.isEmpty());
        assertNull(last);
        assertTrue(s.c.getAll().isEmpty());
    }

    @Test
    public void resultSinkRecordsWhatItIsGiven() {
        MultiAdapter m = new MultiAdapter(true);
        Map<String, String> details = Map.of("sql", "SELECT 1");
        m.setSqliteError(details, "no such table: t");
        m.success(42);
        assertEquals(Arrays.asList(42, "sqlite_error", "no such table: t", details), Arrays.asList(m.primary, m.secondary, m.tertiary, m.quaternary));
    }
}
