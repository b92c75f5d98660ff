/*
 * Client-side binder proxy that asks a remote service to create a barcode detector and returns a
 * NativeBarcodeDetector bound to the binder it gets back. The wrapper and the detector options go
 * into one request parcel, which is sent as transaction 1.
 */
package app.vision.barcode;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import m4.ObjectWrapper;
import o4.ProxyBase;

public final class NativeBarcodeDetectorProxy extends ProxyBase implements BarcodeDetectorCreator {
    public NativeBarcodeDetectorProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    public final NativeBarcodeDetector createDetector(ObjectWrapper objectWrapper, DetectorOptions detectorOptions) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        InterfaceWriter.write(obtainParcel, objectWrapper);
        obtainParcel.writeInt(1);
        detectorOptions.writeToParcel(obtainParcel, 0);
        Parcel transact = transact(obtainParcel, 1);
        NativeBarcodeDetector nativeBarcodeDetector = null;
        // A null binder in the reply gives null. An in-process object that already implements
        // NativeBarcodeDetector is used directly; otherwise the binder is wrapped in a new proxy.
        IBinder readStrongBinder = transact.readStrongBinder();
        if (readStrongBinder != null) {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
            if (queryLocalInterface instanceof NativeBarcodeDetector) {
                nativeBarcodeDetector = (NativeBarcodeDetector) queryLocalInterface;
            } else {
                nativeBarcodeDetector = new NativeBarcodeDetector(readStrongBinder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector", 2);
            }
        }
        transact.recycle();
        return nativeBarcodeDetector;
    }
}
