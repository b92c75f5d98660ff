package app.vision.barcode;

/**
 * Empty abstract base type that declares no fields, constructors or methods.
 */
public abstract class PlaceholderBaseCc {
}
