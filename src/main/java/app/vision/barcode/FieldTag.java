/*
 * Property type of a registrar's field tag.
 */
package app.vision.barcode;

public interface FieldTag {
}
