/* A failure of a backend while dispatching for a context. */
package y8;

public class DispatchFailure extends RuntimeException {
    public DispatchFailure(Throwable cause, ExecutorBackend backend, Object context) {
        super("Dispatcher " + backend + " threw an exception, context = " + context, cause);
    }
}
