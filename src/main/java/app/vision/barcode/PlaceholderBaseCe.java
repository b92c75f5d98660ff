package app.vision.barcode;

/**
 * Memberless abstract base, so any subclass inherits only what Object provides.
 */
public abstract class PlaceholderBaseCe {
}
