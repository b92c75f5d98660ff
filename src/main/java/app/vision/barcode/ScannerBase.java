/*
 * Empty abstract base type that declares no members for subclasses.
 */
package app.vision.barcode;

public abstract class ScannerBase {
}
