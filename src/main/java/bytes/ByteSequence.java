/* An immutable-by-convention byte array: key material or an output prefix. */
package bytes;

public class ByteSequence {
    public final byte[] a;

    public ByteSequence(byte[] a) {
        this.a = a;
    }

    public byte[] getArray() {
        return a;
    }
}
