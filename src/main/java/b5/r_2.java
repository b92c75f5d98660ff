/* An AES-GCM-SIV key: parameters, key bytes, output prefix and id. */
package b5;

public class r_2 extends registry.Key {
    public r_2(t_2 params, common.SecretBytes key, bytes.ByteSequence prefix, Integer id) {
        super(params, key, prefix, id);
    }
}
