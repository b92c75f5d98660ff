/*
 * Options sent with a create-detector request; its fields are not used here,
 * so it parcels as an empty block.
 */
package app.vision.barcode;

public class DetectorOptions extends f4.ParcelBase {
}
