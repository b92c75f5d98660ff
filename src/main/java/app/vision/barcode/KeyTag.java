/*
 * A key tag number with its encoding.
 */
package app.vision.barcode;

public final class KeyTag implements RegistryKey {
    public final int tag;
    public final KeyEncoding encoding;

    public KeyTag(int tag, KeyEncoding encoding) {
        this.tag = tag;
        this.encoding = encoding;
    }
}
