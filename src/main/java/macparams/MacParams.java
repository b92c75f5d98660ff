/* MAC parameters: key size (a), tag size, variant, hash. */
package macparams;

public class MacParams extends registry.Params {
    public final int tagSize;
    public final MacVariant variant;
    public final HashKind hash;

    public MacParams(Integer keySize, Integer tagSize, MacVariant variant, HashKind hash) {
        super(keySize, variant != MacVariant.NO_PREFIX);
        this.tagSize = tagSize;
        this.variant = variant;
        this.hash = hash;
    }
}
