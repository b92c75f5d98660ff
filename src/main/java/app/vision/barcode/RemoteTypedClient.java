/*
 * Binder proxy that sends an object wrapper and a result request in one transaction and reads back
 * an array of TypedResult.
 */
package app.vision.barcode;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.AbstractProxy;
import wrapper.ObjectWrapper;

public final class RemoteTypedClient extends AbstractProxy {
    public RemoteTypedClient(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    public final TypedResult[] fetchFeatures(ObjectWrapper objectWrapper, ResultRequest resultRequest) throws RemoteException {
        Parcel createParcel = createParcel();
        InterfaceWriter.write(createParcel, objectWrapper);
        // A 1 is written ahead of the request's fields, and resultRequest must not be null because
        // writeToParcel is called on it directly.
        createParcel.writeInt(1);
        resultRequest.writeToParcel(createParcel, 0);
        Parcel transact = transact(createParcel, 1);
        TypedResult[] typedResultArr = (TypedResult[]) transact.createTypedArray(TypedResult.CREATOR);
        // The reply is recycled only after the array has been built from it.
        transact.recycle();
        return typedResultArr;
    }
}
