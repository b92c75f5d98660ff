/*
 * Stand-in for ML Kit's MLTaskExecutor, the outside host's task runner: one shared worker, a single
 * daemon thread that runs tasks in the order they come.
 */
package com.google.mlkit.common.sdkinternal;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class MLTaskExecutor {
    private static final Executor WORKER = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "MLTaskExecutor");
        thread.setDaemon(true);
        return thread;
    });

    public static Executor workerThreadExecutor() {
        return WORKER;
    }
}
