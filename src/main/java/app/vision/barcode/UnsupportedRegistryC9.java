/*
 * Registers three bindings, RegistryKey.class with tags 1, 2 and 3 under DEFAULT encoding, through
 * registerLazy when the class initializes, and offers one shared instance whose initialize method
 * never returns.
 */
package app.vision.barcode;

import encoding.RegistryInitializer;
import helpers.RegistryHelper;

public final class UnsupportedRegistryC9 implements RegistryInitializer {
    public static final UnsupportedRegistryC9 INSTANCE = new UnsupportedRegistryC9();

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
        // Always throws what invalidBinding produces from registry.
        throw RegistryHelper.invalidBinding(registry);
    }
}
