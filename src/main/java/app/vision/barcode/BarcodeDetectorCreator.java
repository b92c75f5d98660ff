/*
 * Remote service that creates native barcode detectors.
 */
package app.vision.barcode;

import android.os.IInterface;

public interface BarcodeDetectorCreator extends IInterface {
}
