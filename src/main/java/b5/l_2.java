/* An AES-EAX key: parameters, key bytes, output prefix and id. */
package b5;

public class l_2 extends registry.Key {
    public l_2(n_2 params, n7.p_2 key, q5.a_2 prefix, Integer id) {
        super(params, key, prefix, id);
    }
}
