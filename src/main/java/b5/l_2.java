/* An AES-EAX key: parameters, key bytes, output prefix and id. */
package b5;

public class l_2 extends registry.Key {
    public l_2(n_2 params, common.SecretBytes key, bytes.ByteSequence prefix, Integer id) {
        super(params, key, prefix, id);
    }
}
