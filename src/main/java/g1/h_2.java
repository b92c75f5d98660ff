/* Future settled through its completer g1.i_2 or by cancel; listeners run once, when it is done. */
package g1;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class h_2 implements z4.a_2 {
    private final CountDownLatch done = new CountDownLatch(1);
    /**
     * Non-null until settled; complete sets it to null, so only the first call of complete records
     * an outcome.
     */
    private List<Runnable> listeners = new ArrayList<>();
    private Object value;
    private Throwable failure;
    private boolean cancelled;

    /**
     * Records the outcome, releases get callers through the latch, then runs the queued listeners
     * outside the lock; returns false if already settled.
     */
    boolean complete(Object v, Throwable t, boolean cancel) {
        List<Runnable> pending;
        synchronized (this) {
            if (listeners == null) {
                return false;
            }
            value = v;
            failure = t;
            cancelled = cancel;
            pending = listeners;
            listeners = null;
            done.countDown();
        }
        // Each queued entry hands its listener to the executor given at registration, on the
        // completing thread.
        for (Runnable r : pending) {
            r.run();
        }
        return true;
    }

    @Override
    public void a(Executor executor, Runnable listener) {
        synchronized (this) {
            if (listeners != null) {
                listeners.add(() -> executor.execute(listener));
                return;
            }
        }
        // Already settled, so the listener goes to its executor at once.
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        // Settles with no value and no failure, ignoring mayInterrupt; false if the future had
        // already settled.
        return complete(null, null, true);
    }

    @Override
    public synchronized boolean isCancelled() {
        return cancelled;
    }

    @Override
    public boolean isDone() {
        return done.getCount() == 0;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        done.await();
        return result();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!done.await(timeout, unit)) {
            throw new TimeoutException();
        }
        return result();
    }

    /**
     * Read under the lock: a cancelled future makes get throw CancellationException, one settled
     * with a failure throws ExecutionException wrapping it.
     */
    private synchronized Object result() throws ExecutionException {
        if (cancelled) {
            throw new CancellationException();
        }
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return value;
    }
}
