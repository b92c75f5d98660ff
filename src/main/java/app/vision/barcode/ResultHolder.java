/* A future whose state is the field value: null = pending, a FailedResult = failed, else the result. */
package app.vision.barcode;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Nothing here completes the future. It is done once someone stores a non-null value, and it can
 * never be cancelled.
 */
public class ResultHolder<V> implements ResultFuture<V> {
    /**
     * value is volatile so that a write from another thread is seen by the polling loop in get.
     */
    public volatile Object value;

    @Override
    public boolean isDone() {
        // A FailedResult is non-null, so a failed holder also counts as done. A null result cannot
        // be stored, because null means pending.
        return value != null;
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        try {
            // With Long.MAX_VALUE nanoseconds this waits until done in practice. The checked
            // TimeoutException is wrapped because this overload cannot declare it.
            return get(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
        } catch (TimeoutException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // end may wrap past Long.MAX_VALUE. The subtraction check at 954 still times out correctly
        // when it does.
        long end = System.nanoTime() + unit.toNanos(timeout);
        // Callers set value directly, so waiting polls it.
        while (value == null) {
            // Thread.interrupted() clears the interrupt flag before the exception is thrown.
            if (Thread.interrupted()) throw new InterruptedException();
            if (System.nanoTime() - end >= 0) throw new TimeoutException();
            // Polling every millisecond means get can return up to about a millisecond after value
            // is set.
            Thread.sleep(1);
        }
        // value is read once into a local, so the instanceof check and the return see the same
        // object.
        Object v = value;
        if (v instanceof FailedResult) throw new ExecutionException(((FailedResult) v).cause);
        return (V) v;
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }
}
