/*
 * Registers one field descriptor, tag 1 with TagEncoding.DEFAULT, on class initialization; apply
 * on the shared INSTANCE always throws Registry.unsupported for any value.
 */
package app.vision.barcode;

import s.Registry;
import s5.Registrar;

public final class OneRegistrar implements Registrar {
    public static final OneRegistrar INSTANCE = new OneRegistrar();

    // Builds a descriptor for the field tag.
    static {
        Registry.build(Registry.property(FieldTag.class, new FieldTagValue(1, TagEncoding.DEFAULT)));
    }

    @Override // s5.Registrar
    public final void apply(Object value, Object output) {
        throw Registry.unsupported(value);
    }
}
