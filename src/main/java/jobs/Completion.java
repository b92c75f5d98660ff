/* A one-time completion: the first finish wins; safe across threads. */
package jobs;

public final class Completion {
    private volatile boolean done;

    public boolean isDone() {
        return done;
    }

    public synchronized boolean finish(Object value) {
        if (done) return false;
        done = true;
        return true;
    }
}
