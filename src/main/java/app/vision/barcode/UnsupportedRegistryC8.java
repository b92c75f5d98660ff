/*
 * Binds RegistryKey.class to tags 1 and 2 using DEFAULT encoding through registerLazy at class
 * initialization, and the singleton's initialize method always throws.
 */
package app.vision.barcode;

import encoding.RegistryInitializer;
import helpers.RegistryHelper;

public final class UnsupportedRegistryC8 implements RegistryInitializer {
    public static final UnsupportedRegistryC8 INSTANCE = new UnsupportedRegistryC8();

    static {
        RegistryHelper.registerLazy(RegistryHelper
                .bindKey(RegistryKey.class, new KeyTag(1, KeyEncoding.DEFAULT)));
        RegistryHelper.registerLazy(RegistryHelper
                .bindKey(RegistryKey.class, new KeyTag(2, KeyEncoding.DEFAULT)));
    }

    @Override
    public final void initialize(Object registry, Object value) {
        // Only registry is passed to invalidBinding, and value is unused.
        throw RegistryHelper.invalidBinding(registry);
    }
}
