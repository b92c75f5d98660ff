/*
 * Hands five key bindings to RegistryHelper.registerLazy once, during class initialization, and
 * offers a single shared instance whose initialize method never completes normally. Java runs
 * static initializers in textual order, so INSTANCE exists before the bindings for tags 1 to 5 are
 * made.
 */
package app.vision.barcode;

import encoding.RegistryInitializer;
import helpers.RegistryHelper;

public final class UnsupportedRegistryB9 implements RegistryInitializer {
    public static final UnsupportedRegistryB9 INSTANCE = new UnsupportedRegistryB9();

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
        // Always throws the result of invalidBinding, and value is never read.
        throw RegistryHelper.invalidBinding(registry);
    }
}
