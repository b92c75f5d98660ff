/*
 * Remote service that creates native barcode detectors.
 */
package app.vision.barcode;

import android.os.IInterface;
import android.os.RemoteException;

import m4.ObjectWrapper;

public interface BarcodeDetectorCreator extends IInterface {
    NativeBarcodeDetector createDetector(ObjectWrapper wrapper, DetectorOptions options) throws RemoteException;
}
