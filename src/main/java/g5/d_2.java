/* AES-SIV parameters: key size in bytes and variant (d = no prefix). */
package g5;

public class d_2 extends registry.Params {
    public final c_2 b;

    public d_2(int keySize, c_2 b) {
        super(keySize, b != c_2.d);
        this.b = b;
    }
}
