/*
 * Binds RegistryKey.class to tags 1 and 2, both with DEFAULT encoding, through registerLazy during
 * class initialization, and exposes a singleton whose initialize method always throws.
 */
package app.vision.barcode;

import encoding.RegistryInitializer;
import helpers.RegistryHelper;

public final class UnsupportedRegistryBb implements RegistryInitializer {
    public static final UnsupportedRegistryBb INSTANCE = new UnsupportedRegistryBb();

    static {
        RegistryHelper.registerLazy(RegistryHelper
                .bindKey(RegistryKey.class, new KeyTag(1, KeyEncoding.DEFAULT)));
        RegistryHelper.registerLazy(RegistryHelper
                .bindKey(RegistryKey.class, new KeyTag(2, KeyEncoding.DEFAULT)));
    }

    @Override
    public final void initialize(Object registry, Object value) {
        // The value argument is ignored, and only registry reaches invalidBinding.
        throw RegistryHelper.invalidBinding(registry);
    }
}
