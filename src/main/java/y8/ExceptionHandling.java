/* Last-resort report of a task failure that has no handler of its own; never rethrows. */
package y8;

import android.util.Log;

public final class ExceptionHandling {
    private ExceptionHandling() {}

    public static void handle(Object context, Throwable t) {
        Log.e("ExceptionHandling", "Uncaught task failure in " + context, t);
    }
}
