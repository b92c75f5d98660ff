/* Cipher parameters built by MultiAdapter.buildTaggedCipherParams(); see CipherParams. */
package aeadkeys;

public class TaggedCipherParams extends CipherParams {
    public TaggedCipherParams(int keySize, Integer ivSize, Integer tagSize, Variant variant) {
        super(keySize, ivSize, tagSize, variant);
    }
}
