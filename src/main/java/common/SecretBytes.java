/* Secret key material: W holds its bytes.ByteSequence. */
package common;

import bytes.ByteSequence;

public class SecretBytes {
    public Object W;

    public SecretBytes(ByteSequence bytes) {
        W = bytes;
    }

    public ByteSequence getBytes() {
        return (ByteSequence) W;
    }
}
