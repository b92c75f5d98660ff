/* AES+HMAC AEAD parameters: AES key size (a), HMAC key size, variant. */
package aeadkeys;

public class AeadParams extends registry.Params {
    private final int hmacKeySize;
    /**
     * The variant is kept in full here, because the boolean given to the base class cannot tell
     * LEGACY from STANDARD.
     */
    private final Variant variant;

    public AeadParams(int aesKeySize, int hmacKeySize, Variant variant) {
        // The base class gets the AES size and an id flag that is true for LEGACY and STANDARD,
        // and false only for NO_PREFIX.
        super(aesKeySize, variant != Variant.NO_PREFIX);
        this.hmacKeySize = hmacKeySize;
        this.variant = variant;
    }

    public int getAesKeySizeBytes() {
        return a;
    }

    public int getHmacKeySizeBytes() {
        return hmacKeySize;
    }

    /**
     * This delegates to the base class's a(); the constructor gave the base class variant !=
     * NO_PREFIX.
     */
    public boolean hasIdRequirement() {
        return a();
    }

    public Variant getVariant() {
        return variant;
    }
}
