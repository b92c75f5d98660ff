/* AES-EAX parameters: key size in bytes and variant (m = no prefix). */
package b5;

public class n_2 extends registry.Params {
    public final j d;

    public n_2(int keySize, j d) {
        super(keySize, d != j.m);
        this.d = d;
    }
}
