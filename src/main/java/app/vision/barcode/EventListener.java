/*
 * Receives result events.
 */
package app.vision.barcode;

public interface EventListener {
    void onEvent(ResultEvent event);
}
