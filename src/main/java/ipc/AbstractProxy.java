/*
 * The second family's name for o4.ProxyBase.
 */
package ipc;

import android.os.IBinder;
import android.os.Parcel;

public class AbstractProxy extends o4.ProxyBase {
    public AbstractProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }

    /**
     * The returned parcel is already headed by the descriptor's interface token, and
     * ProxyBase.transact recycles it.
     */
    public final Parcel createParcel() {
        return obtainParcel();
    }
}
