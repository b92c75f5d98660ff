/*
 * Client proxy of a native barcode detector living in the remote service.
 */
package app.vision.barcode;

import android.os.IBinder;

import o4.ProxyBase;

public class NativeBarcodeDetector extends ProxyBase {
    public NativeBarcodeDetector(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
