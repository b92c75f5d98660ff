/* AES-GCM parameters: key size in bytes and variant (p = no prefix). */
package b5;

public class q extends registry.Params {
    public final j d;

    public q(int keySize, j d) {
        super(keySize, d != j.p);
        this.d = d;
    }
}
