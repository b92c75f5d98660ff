/* The current level (at least 1) and whether a level request is in flight; refresh and report are hooks. */
package app.vision.barcode;

import android.content.Context;
import android.util.Log;
import java.util.concurrent.atomic.AtomicBoolean;

public class ProgressState {
    public final Object lock = new Object();
    public float level = 1f;
    public final AtomicBoolean busy = new AtomicBoolean();

    /** Called under lock after level changed; nothing here depends on level. */
    public void refresh(boolean force) {}

    public void report(Context context, Object request, float level, Object options) {
        Log.d("ProgressState", "Level " + level + " for " + request);
    }
}
