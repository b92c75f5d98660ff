/* Receives the outcome of a level request: the level goes to state (TaskRunnable id 0), a failure to fail. */
package app.vision.barcode;

import android.content.Context;
import android.util.Log;

public class ProgressListener {
    public ProgressState state;
    public Context context;
    public Object request;
    public Object options;

    public void fail(Throwable t) {
        Log.w("ProgressListener", "Level request failed", t);
        state.busy.set(false);
    }
}
