/* Runs tasks on a parent backend with at most `parallelism` workers at a time (workers are TaskRunnable id 2). */
package d9;

import app.vision.barcode.TaskRunnable;
import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import y8.ExecutorBackend;

public class BoundedDispatcher {
    public static final AtomicIntegerFieldUpdater<BoundedDispatcher> RUNNING_WORKERS =
            AtomicIntegerFieldUpdater.newUpdater(BoundedDispatcher.class, "runningWorkers");
    public final ExecutorBackend parent;
    public final Object workerLock = new Object();
    public volatile int runningWorkers;
    private final int parallelism;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    public BoundedDispatcher(ExecutorBackend parent, int parallelism) {
        this.parent = parent;
        this.parallelism = parallelism;
    }

    /** Queues task and starts a worker on parent if fewer than parallelism run. */
    public void dispatch(Runnable task) {
        synchronized (workerLock) {
            queue.add(task);
            if (runningWorkers >= parallelism) return;
            RUNNING_WORKERS.incrementAndGet(this);
        }
        Runnable first = nextTask();
        if (first != null) Dispatching.dispatchSafely(parent, this, new TaskRunnable(2, first, this));
    }

    /** The next queued task; when none is left the calling worker is released and null returned. */
    public Runnable nextTask() {
        synchronized (workerLock) {
            Runnable r = queue.poll();
            if (r == null) RUNNING_WORKERS.decrementAndGet(this);
            return r;
        }
    }
}
