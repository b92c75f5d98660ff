/* Receives events. */
package events;

public interface EventSink {
    void onEvent(Object event);
}
