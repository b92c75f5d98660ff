/*
 * When the class initializes, it creates INSTANCE and then registers RegistryKey.class with tags 1
 * and 2, both DEFAULT encoded, through registerLazy.
 */
package app.vision.barcode;

import encoding.RegistryInitializer;
import helpers.RegistryHelper;

public final class UnsupportedRegistryCb implements RegistryInitializer {
    public static final UnsupportedRegistryCb INSTANCE = new UnsupportedRegistryCb();

    static {
        RegistryHelper.registerLazy(RegistryHelper
                .bindKey(RegistryKey.class, new KeyTag(1, KeyEncoding.DEFAULT)));
        RegistryHelper.registerLazy(RegistryHelper
                .bindKey(RegistryKey.class, new KeyTag(2, KeyEncoding.DEFAULT)));
    }

    @Override
    public final void initialize(Object registry, Object value) {
        // initialize never returns and always throws invalidBinding's result for registry.
        throw RegistryHelper.invalidBinding(registry);
    }
}
