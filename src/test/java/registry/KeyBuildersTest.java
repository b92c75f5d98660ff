/* Key and parameter builders (v0_2, MultiAdapter) and the serialization registry. */
package registry;

import static org.junit.Assert.*;

import aeadkeys.*;
import androidx.lifecycle.v0_2;
import app.support.MultiAdapter;
import bytes.ByteSequence;
import common.SecretBytes;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import macparams.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class KeyBuildersTest {
    /**
     * Returns the newest message logged under "Errors", or null; the builders below report
     * failures there and return null.
     */
    static String lastReport() {
        List<ShadowLog.LogItem> l = ShadowLog.getLogsForTag("Errors");
        return l.isEmpty() ? null : l.get(l.size() - 1).msg;
    }

    /**
     * A secret of n zero bytes; its length is what the size checks compare.
     */
    static SecretBytes bytes(int n) {
        return new SecretBytes(new ByteSequence(new byte[n]));
    }

    @Test
    public void keyBuildersOnV0_2() {
        b5.l_2 eax = new v0_2(new b5.n_2(16, b5.j.m), bytes(16), null, 0).j();
        assertSame(OutputPrefix.EMPTY, eax.prefix);
        assertNull(eax.id);
        b5.o_2 gcm = new v0_2(new b5.q(32, b5.j.n), bytes(32), 7, 0).k();
        // With ID 7 the prefix is one leading byte followed by the ID as four big-endian bytes;
        // the two parameter sets differ only in that first byte, 1 versus 0.
        assertArrayEquals(new byte[] {1, 0, 0, 0, 7}, gcm.prefix.array);
        k5.g_2 hmac = new v0_2(new k5.k_2(16, k5.j.d), bytes(16), 7, 0).p();
        assertArrayEquals(new byte[] {0, 0, 0, 0, 7}, hmac.prefix.array);

        // Parameters for a 64-byte key reject a 32-byte secret.
        assertNull(new v0_2(new g5.d_2(64, g5.c_2.d), bytes(32), null, 0).m());
        assertEquals("Key size mismatch", lastReport());
        // Parameters that need an ID reject a key built without one, and the reverse case follows.
        assertNull(new v0_2(new b5.t_2(16, b5.j.q), bytes(16), null, 0).l());
        assertEquals("Cannot create key without ID requirement with parameters with ID requirement", lastReport());
        assertNull(new v0_2(new k5.d_2(16, 16, k5.c_2.e), bytes(16), 3, 0).n());
        assertEquals("Cannot create key with ID requirement with parameters without ID requirement", lastReport());
    }

    @Test
    public void cmacParameters() throws GeneralSecurityException {
        v0_2 b = new v0_2(0);
        b.M(32);
        b.O(16);
        b.Y = k5.c_2.b;
        k5.d_2 p = b.o();
        assertEquals(32, p.a);
        assertEquals(16, p.b);
        assertSame(k5.c_2.b, p.c);

        v0_2 c = new v0_2(0);
        c.M(16);
        // With no tag size set, building returns null and reports.
        assertNull(c.o());
        assertEquals("tag size not set", lastReport());
        // The size is given in bytes and the message shows bits: 24 * 8 = 192.
        assertEquals("Invalid key size 192; only 128-bit and 256-bit AES keys are supported",
                assertThrows(GeneralSecurityException.class, () -> c.M(24)).getMessage());
        assertEquals("Invalid tag size for AesCmacParameters: 17",
                assertThrows(GeneralSecurityException.class, () -> c.O(17)).getMessage());
    }

    @Test
    public void cipherParameters() throws GeneralSecurityException {
        MultiAdapter m = new MultiAdapter(2, false);
        m.setKeySize(32);
        m.setDefaultIvSize();
        m.setTertiaryTo16();
        m.quaternary = Variant.NO_PREFIX;
        // Key size 32, the default IV size of 12 and a tag of 16 bytes, with the NO_PREFIX
        // variant.
        IvCipherParams p = m.buildIvCipherParams();
        assertEquals(32, p.a);
        assertEquals(12, (int) p.ivSize);
        assertEquals(16, (int) p.tagSize);
        assertFalse(p.a());

        MultiAdapter n = new MultiAdapter(2, false);
        n.setKeySize(16);
        // IV, tag and variant are all unset, and the IV is what gets reported, so it is checked
        // before the others.
        assertNull(n.buildIvCipherParams());
        assertEquals("IV size is not set", lastReport());
        assertNull(n.buildTaggedCipherParams());
        assertEquals("Variant is not set", lastReport());
        // A 20-byte key is rejected when it is set, not at build time.
        assertThrows(GeneralSecurityException.class, () -> n.setKeySize(20));
        assertEquals("Invalid IV size in bytes 13; acceptable values have 12 or 16 bytes",
                assertThrows(GeneralSecurityException.class, () -> n.setIvSize(13)).getMessage());
    }

    @Test
    public void macParameters() throws GeneralSecurityException {
        MultiAdapter m = new MultiAdapter(2, false);
        m.primary = 32;
        m.secondary = 16;
        m.tertiary = HashKind.SHA256;
        m.quaternary = MacVariant.STANDARD;
        MacParams p = m.buildMacParams();
        assertEquals(16, p.tagSize);
        assertTrue(p.a());

        m.secondary = 33;
        // A SHA256 tag holds at most 32 bytes, the hash's output size.
        assertEquals("Invalid tag size in bytes 33; can be at most 32 bytes for SHA256",
                assertThrows(GeneralSecurityException.class, m::buildMacParams).getMessage());
        m.primary = 15;
        assertThrows(GeneralSecurityException.class, m::buildMacParams);
        m.tertiary = null;
        // The key size is still 15 here, yet the missing hash is what gets reported, so that check
        // runs first and returns null instead of throwing.
        assertNull(m.buildMacParams());
        assertEquals("hash type is not set", lastReport());
    }

    @Test
    public void aeadKey() {
        MultiAdapter m = new MultiAdapter(2, false);
        m.primary = new AeadParams(16, 32, Variant.LEGACY);
        m.secondary = new SecretBytes(new ByteSequence(new byte[16]));
        m.tertiary = new SecretBytes(new ByteSequence(new byte[32]));
        m.quaternary = 0x01020304;
        AeadKey k = m.buildKey();
        // The LEGACY prefix is a zero byte followed by the ID in big-endian order: 0x01020304
        // gives 0, 1, 2, 3, 4.
        assertArrayEquals(new byte[] {0, 1, 2, 3, 4}, k.prefix.array);
        assertEquals(32, k.hmacKey.bytes.array.length);

        m.secondary = new SecretBytes(new ByteSequence(new byte[15]));
        // A 15-byte AES key against 16-byte parameters gives null and a report.
        assertNull(m.buildKey());
        assertEquals("AES key size mismatch", lastReport());
    }

    @Test
    public void registry() throws GeneralSecurityException {
        Map<Object, Object> keyParsers = new HashMap<>();
        MultiAdapter r = new MultiAdapter(new RegistrySnapshot(new HashMap<>(), keyParsers, new HashMap<>(), new HashMap<>()));
        ParserEntry e1 = new ParserEntry("aes", x -> x);
        r.registerParser(e1);
        // An equal entry under the same key is accepted, but the first object stays stored.
        r.registerParser(new ParserEntry("aes", e1.parser()));
        assertSame(e1, ((Map<?, ?>) r.secondary).get(new ParserKey(KeyFormat.class, "aes")));
        // The snapshot's parser map is copied, so the map passed in stays empty.
        assertTrue(keyParsers.isEmpty());

        // A different parser under the same key is refused with a report, and e1 is kept.
        r.registerParser(new ParserEntry("aes", x -> null));
        assertSame(e1, ((Map<?, ?>) r.secondary).get(new ParserKey(KeyFormat.class, "aes")));
        assertTrue(lastReport().startsWith("Attempt to register non-equal parser for already existing object of type: "));

        SerializerEntry s = new SerializerEntry("gcm", x -> x);
        r.registerSerializer(s);
        // Serializers go into a separate map keyed by the parameters format class and the name.
        assertSame(s, ((Map<?, ?>) r.quaternary).get(new ParserKey(ParametersFormat.class, "gcm")));
    }
}
