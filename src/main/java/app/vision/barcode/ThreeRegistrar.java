/*
 * Registers field descriptors for tags 1, 2 and 3 on FieldTag, each with TagEncoding.DEFAULT, once
 * at class initialization. It shares one INSTANCE, whose apply throws Registry.unsupported for
 * every value.
 */
package app.vision.barcode;

import s.Registry;
import s5.Registrar;

public final class ThreeRegistrar implements Registrar {
    public static final ThreeRegistrar INSTANCE = new ThreeRegistrar();

    // Builds a descriptor for each field tag.
    static {
        Registry.build(Registry.property(FieldTag.class, new FieldTagValue(1, TagEncoding.DEFAULT)));
        Registry.build(Registry.property(FieldTag.class, new FieldTagValue(2, TagEncoding.DEFAULT)));
        Registry.build(Registry.property(FieldTag.class, new FieldTagValue(3, TagEncoding.DEFAULT)));
    }

    @Override // s5.Registrar
    public final void apply(Object value, Object output) {
        throw Registry.unsupported(value);
    }
}
