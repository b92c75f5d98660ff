/* Adds a capture callback to a CallbackSet. */
package base;

import capture.CallbackSet;

public final class Listeners {
    private Listeners() {}

    public static void attach(CallbackSet set, Object callback) {
        set.callbacks.add(callback);
    }
}
