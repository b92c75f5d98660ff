package app.vision.barcode;

/**
 * Abstract class with no members, so subclasses supply all behaviour.
 */
public abstract class PlaceholderBaseCd {
}
