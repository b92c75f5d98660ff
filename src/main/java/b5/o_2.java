/* An AES-GCM key: parameters, key bytes, output prefix and id. */
package b5;

public class o_2 extends registry.Key {
    public o_2(q params, n7.p_2 key, q5.a_2 prefix, Integer id) {
        super(params, key, prefix, id);
    }
}
