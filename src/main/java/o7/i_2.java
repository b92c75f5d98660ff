/* Stream handler of an event channel. */
package o7;

public interface i_2 {
    void onListen(Object args, g_2 sink);

    void onCancel(Object args);
}
