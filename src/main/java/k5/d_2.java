/* AES-CMAC parameters: key size and tag size in bytes, variant (e = no prefix). */
package k5;

public class d_2 extends registry.Params {
    public final int b;
    public final c_2 c;

    public d_2(int keySize, int tagSize, c_2 c) {
        super(keySize, c != c_2.e);
        b = tagSize;
        this.c = c;
    }
}
