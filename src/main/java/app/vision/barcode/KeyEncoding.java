/*
 * Encodings of a key tag.
 */
package app.vision.barcode;

public enum KeyEncoding {
    DEFAULT
}
