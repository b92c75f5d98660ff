/* Mutable creation extras, starting as a copy of others. */
package k2;

public class c_2 extends b_2 {
    public c_2(b_2 initial) {
        a.putAll(initial.a);
    }
}
