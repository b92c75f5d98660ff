/* An immutable-by-convention byte array: key material or an output prefix. */
package bytes;

public class ByteSequence {
    public final byte[] array;

    public ByteSequence(byte[] array) {
        this.array = array;
    }
}
