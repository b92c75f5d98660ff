/* Hands a task to a backend, wrapping any failure in a DispatchFailure. */
package d9;

import y8.DispatchFailure;
import y8.ExecutorBackend;

public final class Dispatching {
    private Dispatching() {}

    public static void dispatchSafely(ExecutorBackend backend, Object context, Runnable task) {
        try {
            backend.dispatch(context, task);
        } catch (Throwable t) {
            throw new DispatchFailure(t, backend, context);
        }
    }
}
