/* Shared shape of the IV and tagged cipher parameters: key size (a), IV size, tag size, variant. */
package aeadkeys;

public class CipherParams extends registry.Params {
    public final Integer ivSize;
    public final Integer tagSize;
    public final Variant variant;

    CipherParams(int keySize, Integer ivSize, Integer tagSize, Variant variant) {
        super(keySize, variant != Variant.NO_PREFIX);
        this.ivSize = ivSize;
        this.tagSize = tagSize;
        this.variant = variant;
    }
}
