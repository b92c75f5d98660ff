/* HMAC parameters: key size in bytes and variant (e = no prefix). */
package k5;

public class k_2 extends registry.Params {
    public final j c;

    public k_2(int keySize, j c) {
        super(keySize, c != j.e);
        this.c = c;
    }
}
