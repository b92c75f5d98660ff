/* Runs tasks one at a time, in order, on a delegate executor. */
package executors;

import android.util.Log;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SequentialExecutor implements Executor {
    private final Executor delegate;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    /**
     * True while a drain task is queued or running on the delegate; guarded by the queue lock.
     */
    private boolean running;

    public SequentialExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable r) {
        synchronized (queue) {
            queue.add(r);
            // A drain already under way will poll this task, so only the first submission starts
            // one.
            if (running) return;
            running = true;
        }
        delegate.execute(this::drain);
    }

    private void drain() {
        while (true) {
            Runnable next;
            synchronized (queue) {
                next = queue.poll();
                if (next == null) {
                    // Cleared under the lock of the empty poll, so the next execute starts a new
                    // drain.
                    running = false;
                    return;
                }
            }
            try {
                next.run();
            } catch (RuntimeException e) {
                Log.e("SequentialExecutor", "Task failed", e);
            }
        }
    }
}
