/* AES-GCM-SIV parameters: key size in bytes and variant (s = no prefix). */
package b5;

public class t_2 extends registry.Params {
    public final j b;

    public t_2(int keySize, j b) {
        super(keySize, b != j.s);
        this.b = b;
    }
}
