/*
 * Creates the shared INSTANCE and then, in the static block, binds RegistryKey.class to tags 1
 * through 5 with DEFAULT encoding, passing each binding to registerLazy in ascending order. Class
 * initialization happens at most once per class loader, so these registrations run only once.
 */
package app.vision.barcode;

import encoding.RegistryInitializer;
import helpers.RegistryHelper;

public final class UnsupportedRegistryBa implements RegistryInitializer {
    public static final UnsupportedRegistryBa INSTANCE = new UnsupportedRegistryBa();

    static {
        RegistryHelper.registerLazy(RegistryHelper
                .bindKey(RegistryKey.class, new KeyTag(1, KeyEncoding.DEFAULT)));
        RegistryHelper.registerLazy(RegistryHelper
                .bindKey(RegistryKey.class, new KeyTag(2, KeyEncoding.DEFAULT)));
        RegistryHelper.registerLazy(RegistryHelper
                .bindKey(RegistryKey.class, new KeyTag(3, KeyEncoding.DEFAULT)));
        RegistryHelper.registerLazy(RegistryHelper
                .bindKey(RegistryKey.class, new KeyTag(4, KeyEncoding.DEFAULT)));
        RegistryHelper.registerLazy(RegistryHelper
                .bindKey(RegistryKey.class, new KeyTag(5, KeyEncoding.DEFAULT)));
    }

    @Override
    public final void initialize(Object registry, Object value) {
        // Rejects every call by throwing what invalidBinding returns for registry.
        throw RegistryHelper.invalidBinding(registry);
    }
}
