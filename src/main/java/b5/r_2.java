/* An AES-GCM-SIV key: parameters, key bytes, output prefix and id. */
package b5;

public class r_2 extends registry.Key {
    public r_2(t_2 params, n7.p_2 key, q5.a_2 prefix, Integer id) {
        super(params, key, prefix, id);
    }
}
