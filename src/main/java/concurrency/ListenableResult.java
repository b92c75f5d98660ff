/* A result that completes once; listeners run on their executor at completion, or at once if already complete. */
package concurrency;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class ListenableResult {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean done;
    public Object value;

    public void addListener(Executor e, Runnable r) {
        synchronized (this) {
            if (!done) {
                waiting.add(() -> e.execute(r));
                return;
            }
        }
        e.execute(r);
    }

    /** Completes with v; false if already complete. */
    public boolean set(Object v) {
        List<Runnable> run;
        synchronized (this) {
            if (done) return false;
            done = true;
            value = v;
            run = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : run) r.run();
        return true;
    }
}
