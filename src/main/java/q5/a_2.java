/* The byte sequence under its v0_2 name; see bytes.ByteSequence. */
package q5;

public class a_2 extends bytes.ByteSequence {
    public a_2(byte[] a) {
        super(a);
    }
}
