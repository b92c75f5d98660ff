/*
 * Registers field descriptors for tags 1 through 15 on FieldTag, each with TagEncoding.DEFAULT,
 * when the class is first initialized, and shares one stateless INSTANCE. Class initialization
 * runs the static block once, so touching INSTANCE is enough to trigger all fifteen registrations.
 */
package app.vision.barcode;

import s.Registry;
import s5.Registrar;

public final class FifteenRegistrar implements Registrar {
    public static final FifteenRegistrar INSTANCE = new FifteenRegistrar();

    // Builds a descriptor for each field tag.
    static {
        // Tag numbers are consecutive with no gaps, so tag n is registered by the n-th call.
        Registry.build(Registry.property(FieldTag.class, new FieldTagValue(1, TagEncoding.DEFAULT)));
        Registry.build(Registry.property(FieldTag.class, new FieldTagValue(2, TagEncoding.DEFAULT)));
        Registry.build(Registry.property(FieldTag.class, new FieldTagValue(3, TagEncoding.DEFAULT)));
        Registry.build(Registry.property(FieldTag.class, new FieldTagValue(4, TagEncoding.DEFAULT)));
        Registry.build(Registry.property(FieldTag.class, new FieldTagValue(5, TagEncoding.DEFAULT)));
        Registry.build(Registry.property(FieldTag.class, new FieldTagValue(6, TagEncoding.DEFAULT)));
        Registry.build(Registry.property(FieldTag.class, new FieldTagValue(7, TagEncoding.DEFAULT)));
        Registry.build(Registry.property(FieldTag.class, new FieldTagValue(8, TagEncoding.DEFAULT)));
        Registry.build(Registry.property(FieldTag.class, new FieldTagValue(9, TagEncoding.DEFAULT)));
        Registry.build(Registry.property(FieldTag.class, new FieldTagValue(10, TagEncoding.DEFAULT)));
        Registry.build(Registry.property(FieldTag.class, new FieldTagValue(11, TagEncoding.DEFAULT)));
        Registry.build(Registry.property(FieldTag.class, new FieldTagValue(12, TagEncoding.DEFAULT)));
        Registry.build(Registry.property(FieldTag.class, new FieldTagValue(13, TagEncoding.DEFAULT)));
        Registry.build(Registry.property(FieldTag.class, new FieldTagValue(14, TagEncoding.DEFAULT)));
        Registry.build(Registry.property(FieldTag.class, new FieldTagValue(15, TagEncoding.DEFAULT)));
    }

    @Override // s5.Registrar
    public final void apply(Object value, Object output) {
        // Always throws the throwable that Registry.unsupported builds for the given value, so
        // apply does no encoding and output is never touched.
        throw Registry.unsupported(value);
    }
}
