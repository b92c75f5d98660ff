/*
 * The static initializer binds RegistryKey.class to tags 1 to 3 under DEFAULT encoding and passes
 * each binding to registerLazy. INSTANCE, created just before, has an initialize method that only
 * throws.
 */
package app.vision.barcode;

import encoding.RegistryInitializer;
import helpers.RegistryHelper;

public final class UnsupportedRegistryD5 implements RegistryInitializer {
    public static final UnsupportedRegistryD5 INSTANCE = new UnsupportedRegistryD5();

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
        // Never returns normally, whatever value is passed.
        throw RegistryHelper.invalidBinding(registry);
    }
}
