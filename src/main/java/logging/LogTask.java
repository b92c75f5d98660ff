/*
 * Logs a result event under the owner's name at the given priority (4 is Log.INFO).
 */
package logging;

import android.util.Log;

import app.vision.barcode.MetricsKey;
import app.vision.barcode.MetricsOwner;
import app.vision.barcode.ResultEvent;

public final class LogTask implements Runnable {
    private final ResultEvent event;
    private final String name;
    private final int priority;

    public LogTask(MetricsOwner owner, ResultEvent event, MetricsKey key, String name, int priority) {
        this.event = event;
        this.name = name;
        this.priority = priority;
    }

    @Override
    public void run() {
        Log.println(priority, name, String.valueOf(event));
    }
}
