/*
 * Abstract class with no members, so subclasses supply all behaviour.
 */
package app.vision.barcode;

public abstract class PlaceholderBaseBd {
}
