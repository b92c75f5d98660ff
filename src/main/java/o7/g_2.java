/* Event sink of an event channel. */
package o7;

public interface g_2 {
    void success(Object event);
}
