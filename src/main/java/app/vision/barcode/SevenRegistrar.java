/*
 * Registers field descriptors for tags 1 through 7 on FieldTag, each with TagEncoding.DEFAULT,
 * once when the class is initialized, and exposes one shared INSTANCE. Touching INSTANCE is enough
 * to run all seven registrations.
 */
package app.vision.barcode;

import s.Registry;
import s5.Registrar;

public final class SevenRegistrar implements Registrar {
    public static final SevenRegistrar INSTANCE = new SevenRegistrar();

    // Builds a descriptor for each field tag.
    static {
        Registry.build(Registry.property(FieldTag.class, new FieldTagValue(1, TagEncoding.DEFAULT)));
        Registry.build(Registry.property(FieldTag.class, new FieldTagValue(2, TagEncoding.DEFAULT)));
        Registry.build(Registry.property(FieldTag.class, new FieldTagValue(3, TagEncoding.DEFAULT)));
        Registry.build(Registry.property(FieldTag.class, new FieldTagValue(4, TagEncoding.DEFAULT)));
        Registry.build(Registry.property(FieldTag.class, new FieldTagValue(5, TagEncoding.DEFAULT)));
        Registry.build(Registry.property(FieldTag.class, new FieldTagValue(6, TagEncoding.DEFAULT)));
        Registry.build(Registry.property(FieldTag.class, new FieldTagValue(7, TagEncoding.DEFAULT)));
    }

    @Override // s5.Registrar
    public final void apply(Object value, Object output) {
        // Every call throws the throwable that Registry.unsupported builds for value, and output
        // is never written.
        throw Registry.unsupported(value);
    }
}
