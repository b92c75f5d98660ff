/*
 * An object handed to a remote service as a binder.
 */
package m4;

import android.os.IInterface;

public interface ObjectWrapper extends IInterface {
}
