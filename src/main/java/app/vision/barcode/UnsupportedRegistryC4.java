/*
 * During class initialization, binds RegistryKey.class to tags 1, 2 and 3 with DEFAULT encoding
 * via registerLazy, and publishes a singleton whose initialize call always fails.
 */
package app.vision.barcode;

import encoding.RegistryInitializer;
import helpers.RegistryHelper;

public final class UnsupportedRegistryC4 implements RegistryInitializer {
    public static final UnsupportedRegistryC4 INSTANCE = new UnsupportedRegistryC4();

    static {
        RegistryHelper.registerLazy(RegistryHelper
                .bindKey(RegistryKey.class, new KeyTag(1, KeyEncoding.DEFAULT)));
        RegistryHelper.registerLazy(RegistryHelper
                .bindKey(RegistryKey.class, new KeyTag(2, KeyEncoding.DEFAULT)));
        RegistryHelper.registerLazy(RegistryHelper
                .bindKey(RegistryKey.class, new KeyTag(3, KeyEncoding.DEFAULT)));
    }

    @Override
    public final void initialize(Object registry, Object value) {
        // Throws the exception that invalidBinding builds from registry, and the value argument
        // plays no part.
        throw RegistryHelper.invalidBinding(registry);
    }
}
