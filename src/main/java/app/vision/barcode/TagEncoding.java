/*
 * Encodings of a field tag.
 */
package app.vision.barcode;

public enum TagEncoding {
    DEFAULT
}
