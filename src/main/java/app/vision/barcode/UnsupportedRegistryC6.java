/*
 * Sets up eleven bindings of RegistryKey.class, with tags 1 through 11 in ascending order and
 * DEFAULT encoding for each, by passing them to registerLazy from the static initializer. The
 * shared INSTANCE is created first because static initializers run in source order, and all of
 * this happens once, when the class is initialized. Its initialize method rejects every call.
 */
package app.vision.barcode;

import encoding.RegistryInitializer;
import helpers.RegistryHelper;

public final class UnsupportedRegistryC6 implements RegistryInitializer {
    public static final UnsupportedRegistryC6 INSTANCE = new UnsupportedRegistryC6();

    static {
        // Each call builds a KeyTag, binds it to RegistryKey.class with bindKey and gives the
        // result to registerLazy. Only the tag number changes from one call to the next.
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
        RegistryHelper.registerLazy(RegistryHelper
                .bindKey(RegistryKey.class, new KeyTag(8, KeyEncoding.DEFAULT)));
        RegistryHelper.registerLazy(RegistryHelper
                .bindKey(RegistryKey.class, new KeyTag(9, KeyEncoding.DEFAULT)));
        RegistryHelper.registerLazy(RegistryHelper
                .bindKey(RegistryKey.class, new KeyTag(10, KeyEncoding.DEFAULT)));
        RegistryHelper.registerLazy(RegistryHelper
                .bindKey(RegistryKey.class, new KeyTag(11, KeyEncoding.DEFAULT)));
    }

    @Override
    public final void initialize(Object registry, Object value) {
        throw RegistryHelper.invalidBinding(registry);
    }
}
