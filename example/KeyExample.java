/* A caller of the library: builds HMAC parameters and an AES+HMAC key with MultiAdapter's builders. */
import aeadkeys.AeadKey;
import aeadkeys.AeadParams;
import aeadkeys.Variant;
import app.support.MultiAdapter;
import bytes.ByteSequence;
import common.SecretBytes;
import java.util.Arrays;
import macparams.HashKind;
import macparams.MacParams;
import macparams.MacVariant;

/**
 * The two MultiAdapter objects are built and read separately, so the MAC settings never mix with
 * the key settings.
 */
public class KeyExample {
    public static void main(String[] args) throws Exception {
        // All four slots are set before buildMacParams reads them. The println below shows which
        // values came back as key size, tag size, hash and variant.
        MultiAdapter mac = new MultiAdapter(0, false);
        mac.primary = 32;
        mac.secondary = 16;
        mac.tertiary = HashKind.SHA256;
        mac.quaternary = MacVariant.STANDARD;
        MacParams p = mac.buildMacParams();
        System.out.println("MAC: key " + p.a + " bytes, tag " + p.tagSize + " bytes, " + p.hash + ", " + p.variant);

        MultiAdapter key = new MultiAdapter(0, false);
        // AES key size 16 and HMAC key size 32. STANDARD is not NO_PREFIX, so these parameters
        // require an id.
        key.primary = new AeadParams(16, 32, Variant.STANDARD);
        // The AES key material is 16 bytes, matching the AES size in primary. The next line gives
        // 32 bytes, matching the HMAC size.
        key.secondary = new SecretBytes(new ByteSequence(new byte[16]));
        key.tertiary = new SecretBytes(new ByteSequence(new byte[32]));
        // The id is set because STANDARD parameters have an id requirement.
        key.quaternary = 7;
        AeadKey k = key.buildKey();
        // prefix.array is a byte array, so Arrays.toString is needed to print its elements.
        System.out.println("AES+HMAC key id " + k.id + ", output prefix " + Arrays.toString(k.prefix.array));
    }
}
