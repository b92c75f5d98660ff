/* An HMAC key: parameters, key bytes, output prefix and id. */
package k5;

public class g_2 extends registry.Key {
    public g_2(k_2 params, common.SecretBytes key, bytes.ByteSequence prefix, Integer id) {
        super(params, key, prefix, id);
    }
}
