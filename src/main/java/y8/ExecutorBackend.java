/* A dispatcher that runs tasks for a context. */
package y8;

public abstract class ExecutorBackend {
    public boolean needsDispatch(Object context) {
        return true;
    }

    public abstract void dispatch(Object context, Runnable task);
}
