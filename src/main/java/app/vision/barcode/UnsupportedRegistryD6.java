/*
 * Registers seven bindings of RegistryKey.class, with tags 1 through 7 and DEFAULT encoding, via
 * registerLazy in the static initializer, and exposes one INSTANCE whose initialize method always
 * throws. Field initializers and static blocks run in source order, so INSTANCE is built before
 * the first binding, and the whole sequence runs once, when the class is initialized.
 */
package app.vision.barcode;

import encoding.RegistryInitializer;
import helpers.RegistryHelper;

public final class UnsupportedRegistryD6 implements RegistryInitializer {
    public static final UnsupportedRegistryD6 INSTANCE = new UnsupportedRegistryD6();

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
        RegistryHelper.registerLazy(RegistryHelper
                .bindKey(RegistryKey.class, new KeyTag(7, KeyEncoding.DEFAULT)));
    }

    @Override
    public final void initialize(Object registry, Object value) {
        // The exception comes from invalidBinding(registry), and value is never read.
        throw RegistryHelper.invalidBinding(registry);
    }
}
