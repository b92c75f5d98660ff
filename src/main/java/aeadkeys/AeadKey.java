/* An AES+HMAC AEAD key: the shared key fields (key = AES bytes) plus the HMAC bytes. */
package aeadkeys;

import bytes.ByteSequence;
import common.SecretBytes;

public class AeadKey extends registry.Key {
    public final SecretBytes hmacKey;

    public AeadKey(AeadParams params, SecretBytes aes, SecretBytes hmac, ByteSequence prefix, Integer id) {
        super(params, aes, prefix, id);
        hmacKey = hmac;
    }
}
