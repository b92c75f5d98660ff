/*
 * Creates one shared instance and, once at class initialization, gives registerLazy three bindings
 * of RegistryKey.class with tags 1, 2 and 3, all DEFAULT. The initialize hook rejects every call.
 */
package app.vision.barcode;

import encoding.RegistryInitializer;
import helpers.RegistryHelper;

public final class UnsupportedRegistryD4 implements RegistryInitializer {
    public static final UnsupportedRegistryD4 INSTANCE = new UnsupportedRegistryD4();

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
        // value is ignored, registry alone goes to invalidBinding, and the result is thrown.
        throw RegistryHelper.invalidBinding(registry);
    }
}
