/* An AES-GCM key: parameters, key bytes, output prefix and id. */
package b5;

public class o_2 extends registry.Key {
    public o_2(q params, common.SecretBytes key, bytes.ByteSequence prefix, Integer id) {
        super(params, key, prefix, id);
    }
}
