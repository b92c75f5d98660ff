/*
 * A field tag number with its encoding.
 */
package app.vision.barcode;

public final class FieldTagValue implements FieldTag {
    public final int tag;
    public final TagEncoding encoding;

    public FieldTagValue(int tag, TagEncoding encoding) {
        this.tag = tag;
        this.encoding = encoding;
    }
}
