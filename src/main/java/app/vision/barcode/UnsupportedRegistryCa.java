/*
 * Binds RegistryKey.class to tags 1 through 3 with DEFAULT encoding, one registerLazy call per tag
 * in ascending order, the first time the class is initialized. Its shared instance refuses every
 * initialize call.
 */
package app.vision.barcode;

import encoding.RegistryInitializer;
import helpers.RegistryHelper;

public final class UnsupportedRegistryCa implements RegistryInitializer {
    public static final UnsupportedRegistryCa INSTANCE = new UnsupportedRegistryCa();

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
        // Throws unconditionally, and value is ignored.
        throw RegistryHelper.invalidBinding(registry);
    }
}
