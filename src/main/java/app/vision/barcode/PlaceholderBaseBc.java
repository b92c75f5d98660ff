/*
 * Empty abstract base type that declares no fields, constructors or methods.
 */
package app.vision.barcode;

public abstract class PlaceholderBaseBc {
}
