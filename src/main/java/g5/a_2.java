/* An AES-SIV key: parameters, key bytes, output prefix and id. */
package g5;

public class a_2 extends registry.Key {
    public a_2(d_2 params, common.SecretBytes key, bytes.ByteSequence prefix, Integer id) {
        super(params, key, prefix, id);
    }
}
