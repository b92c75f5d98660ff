/* Secret key material: its bytes. */
package common;

import bytes.ByteSequence;

public class SecretBytes {
    public final ByteSequence bytes;

    public SecretBytes(ByteSequence bytes) {
        this.bytes = bytes;
    }
}
