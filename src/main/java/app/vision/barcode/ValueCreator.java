/*
 * The second family's name for ParcelableCreator.
 */
package app.vision.barcode;

public final class ValueCreator extends ParcelableCreator {
    public ValueCreator(int kind) {
        super(kind);
    }
}
