/* The shared executors: the I/O pool and the direct (calling-thread) executor. */
package base;

import executors.PoolExecutor;
import java.util.concurrent.Executor;

public final class ExecutorSource {
    private static PoolExecutor io;

    private ExecutorSource() {}

    public static synchronized PoolExecutor ioExecutor() {
        if (io == null) io = new PoolExecutor();
        return io;
    }

    public static Executor directExecutor() {
        return Runnable::run;
    }
}
