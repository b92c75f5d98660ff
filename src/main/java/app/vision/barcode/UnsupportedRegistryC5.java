/*
 * Registers six bindings of RegistryKey.class, with tags 1 to 6 and DEFAULT encoding, by passing
 * each to registerLazy from the static block, and publishes one INSTANCE whose initialize method
 * only throws. The static field initializer comes before the static block, so INSTANCE is
 * constructed before any binding is registered.
 */
package app.vision.barcode;

import encoding.RegistryInitializer;
import helpers.RegistryHelper;

public final class UnsupportedRegistryC5 implements RegistryInitializer {
    public static final UnsupportedRegistryC5 INSTANCE = new UnsupportedRegistryC5();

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
        RegistryHelper.registerLazy(RegistryHelper
                .bindKey(RegistryKey.class, new KeyTag(6, KeyEncoding.DEFAULT)));
    }

    @Override
    public final void initialize(Object registry, Object value) {
        // No path returns normally, so callers always receive invalidBinding's exception.
        throw RegistryHelper.invalidBinding(registry);
    }
}
