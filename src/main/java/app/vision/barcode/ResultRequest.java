/*
 * Request sent with a remote feature call; its fields are not used here,
 * so it parcels as an empty block.
 */
package app.vision.barcode;

public class ResultRequest extends f4.ParcelBase {
}
