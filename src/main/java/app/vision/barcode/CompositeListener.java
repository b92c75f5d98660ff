/*
 * Passes each result event to every listener in its list, which starts with one EventWorker made
 * from the given context and config.
 */
package app.vision.barcode;

import android.content.Context;

import java.util.ArrayList;

public final class CompositeListener implements EventListener {
    public final ArrayList listeners = new ArrayList();

    public CompositeListener(Context context, EventConfig eventConfig) {
        // A null eventConfig fails here with NullPointerException, before any worker is built.
        eventConfig.getClass();
        this.listeners.add(new EventWorker(context, eventConfig));
    }

    @Override
    public final void onEvent(ResultEvent resultEvent) {
        ArrayList listeners = this.listeners;
        // The size is read once, so listeners appended during dispatch are not called for this
        // event.
        int size = listeners.size();
        int i = 0;
        while (i < size) {
            Object listener = listeners.get(i);
            i++;
            ((EventListener) listener).onEvent(resultEvent);
        }
    }
}
