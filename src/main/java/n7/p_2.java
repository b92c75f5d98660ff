/* Secret key material under its v0_2 name; see common.SecretBytes. */
package n7;

public class p_2 extends common.SecretBytes {
    public p_2(q5.a_2 bytes) {
        super(bytes);
    }
}
