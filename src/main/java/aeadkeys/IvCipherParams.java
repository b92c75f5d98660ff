/* Cipher parameters built by MultiAdapter.buildIvCipherParams(); see CipherParams. */
package aeadkeys;

public class IvCipherParams extends CipherParams {
    public IvCipherParams(int keySize, Integer ivSize, Integer tagSize, Variant variant) {
        super(keySize, ivSize, tagSize, variant);
    }
}
