/*
 * The first listener of a CompositeListener: logs each result event it is handed.
 */
package app.vision.barcode;

import android.content.Context;
import android.util.Log;

public final class EventWorker implements EventListener {
    public EventWorker(Context context, EventConfig config) {
    }

    @Override
    public void onEvent(ResultEvent event) {
        Log.i("EventWorker", String.valueOf(event));
    }
}
