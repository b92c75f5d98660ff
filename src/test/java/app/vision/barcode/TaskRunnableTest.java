/* Tests of TaskRunnable's jobs, one per task id, plus id 0's failure paths. */
package app.vision.barcode;

import static org.junit.Assert.*;

import android.app.Application;
import b4.ConnectionStatus;
import c4.ApiClient;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import d4.*;
import d9.BoundedDispatcher;
import e4.AccountAccessor;
import i1.*;
import java.io.IOException;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import w4.*;
import y8.*;

/**
 * Robolectric provides the services, logs and Android classes the tasks touch.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    /**
     * One shared ordered record of callback calls; JUnit builds a new test instance per method, so
     * each test starts empty.
     */
    final List<Object> calls = new ArrayList<>();

    /**
     * Sets the holder's value, then builds a listener whose fail and state callbacks append to
     * calls; busy starts true so clearing it shows.
     */
    ProgressListener listener(Object holderValue, ResultHolder<Object> h) {
        h.value = holderValue;
        ProgressListener l = new ProgressListener() {
            // Records the throwable first, then still runs the normal failure handling.
            @Override public void fail(Throwable t) { calls.add(t); super.fail(t); }
            @Override public String toString() { return "PL"; }
        };
        l.state = new ProgressState() {
            @Override public void refresh(boolean f) { calls.add("refresh " + f); }
            @Override public void report(android.content.Context c, Object r, float lv, Object o) { calls.add(r + " " + lv); }
        };
        l.request = "req";
        l.state.busy.set(true);
        return l;
    }

    /**
     * A level of 2.5 is stored and reported: refresh(false), then report with "req 2.5", and busy
     * is cleared.
     */
    @Test public void id0StoresAndReportsLevel() {
        ResultHolder<Object> h = new ResultHolder<>();
        ProgressListener l = listener(2.5f, h);
        TaskRunnable r = new TaskRunnable(0, h, l);
        r.run();
        assertEquals(2.5f, l.state.level, 0f);
        assertEquals(Arrays.asList("refresh false", "req 2.5"), calls);
        assertFalse(l.state.busy.get());
        assertEquals("TaskRunnable{PL}", r.toString());
    }

    /**
     * A level below 1 becomes 1 with no refresh and no report.
     */
    @Test public void id0LowLevelAndFailures() {
        ResultHolder<Object> h = new ResultHolder<>();
        ProgressListener l = listener(0.5f, h);
        new TaskRunnable(0, h, l).run();
        assertEquals(1f, l.state.level, 0f);
        assertTrue(calls.isEmpty());
        // A null value fails with IllegalStateException naming the holder.
        h.value = null;
        new TaskRunnable(0, h, l).run();
        assertEquals("Future was expected to be done: " + h, ((IllegalStateException) calls.get(0)).getMessage());
        IOException boom = new IOException("boom");
        // A FailedResult passes its own cause, the same IOException, to fail.
        h.value = new FailedResult(boom);
        new TaskRunnable(0, h, l).run();
        assertSame(boom, calls.get(1));
    }

    /**
     * Task 1 applies a connection status: a non-zero code is recorded as the failure, zero
     * connects and fetches the service.
     */
    @Test public void id1ConnectionResult() {
        ConnectionRequest q = new ConnectionRequest();
        q.manager = new ApiManager();
        q.key = new ApiKey();
        ApiConnection conn = new ApiConnection();
        q.manager.connections.put(q.key, conn);
        q.client = new ApiClient() {
            public boolean needsSignIn() { return calls.contains("signIn"); }
            public void fetchService(AccountAccessor a, Set s) {
                calls.add(a + " " + s);
                if (s.contains("bad")) throw new SecurityException();
            }
            public Set defaultScopes() { return Collections.singleton(calls.isEmpty() ? "s" : "bad"); }
            public void disconnect(String reason) { calls.add(reason); }
        };
        // Status 4 is copied to conn.failure and leaves the request unconnected.
        new TaskRunnable(1, new ConnectionStatus(4), q).run();
        assertEquals(4, conn.failure.errorCode);
        assertFalse(q.connected);
        // Status 0 connects and fetches with no accessor and the default scopes [s].
        new TaskRunnable(1, new ConnectionStatus(0), q).run();
        assertTrue(q.connected);
        // calls is no longer empty, so the scopes now hold "bad"; fetchService throws
        // SecurityException, disconnect gets the broker message and failure code 10.
        new TaskRunnable(1, new ConnectionStatus(0), q).run();
        assertEquals(Arrays.asList("null [s]", "null [bad]", "Failed to get service from broker."), calls);
        assertEquals(10, conn.failure.errorCode);
        AccountAccessor a = new AccountAccessor() {};
        q.accessor = a;
        q.scopes = Collections.singleton("email");
        calls.add("signIn");
        // needsSignIn now sees "signIn", so the request's own accessor and scopes are used; entry
        // 4 follows "null [s]", "null [bad]", the message and "signIn".
        new TaskRunnable(1, new ConnectionStatus(0), q).run();
        assertEquals(a + " [email]", calls.get(4));
    }

    @Test public void id2WorkerLoop() {
        List<Runnable> redispatched = new ArrayList<>();
        // The backend only collects redispatched work, so no thread runs it.
        BoundedDispatcher w = new BoundedDispatcher(new ExecutorBackend() {
            @Override public void dispatch(Object c, Runnable t) { redispatched.add(t); }
        }, 1);
        // One worker is marked as running, so the twenty dispatches below only queue.
        w.runningWorkers = 1;
        Runnable[] t = new Runnable[21];
        for (int i = 1; i <= 20; i++) {
            int n = i;
            w.dispatch(t[i] = () -> calls.add(n));
        }
        // The failing payload is logged under "ExceptionHandling", then t1 to t15 run, 16 payloads
        // in one pass.
        new TaskRunnable(2, (Runnable) () -> { throw new RuntimeException("x"); }, w).run();
        assertEquals(15, calls.size());
        assertTrue(ShadowLog.getLogsForTag("ExceptionHandling").get(0).throwable.getMessage().equals("x"));
        // The rest is handed back to the backend with t16 as payload, and the running count stays
        // 1.
        assertSame(t[16], ((TaskRunnable) redispatched.get(0)).payload);
        assertEquals(1, w.runningWorkers);
        redispatched.get(0).run(); // t16..t20, then the queue is empty and the worker is released
        assertEquals(20, calls.size());
        assertEquals(0, w.runningWorkers);
    }

    /**
     * Task 3 stores its argument as the current token.
     */
    @Test public void id3SetsToken() {
        RecreationCallbacks rc = new RecreationCallbacks();
        new TaskRunnable(3, rc, "token").run();
        assertEquals("token", rc.currentToken);
    }

    /**
     * Stands in for the receiver; the reflected method only needs the matching three-parameter
     * signature.
     */
    public static class FakeThread {
        public List<Object> got = new ArrayList<>();
        public void performStopActivity(Object token, boolean save, String reason) { got.add(token + " " + save + " " + reason); }
    }

    @Test public void id4StopsActivity() throws Exception {
        // Swaps the static Method for this test and restores it in finally, so later tests see the
        // original.
        java.lang.reflect.Method old = RecreatorHelper.stopActivityThreeArgs;
        RecreatorHelper.stopActivityThreeArgs = FakeThread.class.getMethod("performStopActivity", Object.class, boolean.class, String.class);
        try {
            FakeThread thread = new FakeThread();
            new TaskRunnable(4, thread, "tokA").run();
            assertEquals(Collections.singletonList("tokA false AppCompat recreation"), thread.got);
            // A receiver of the wrong class is expected to be dropped without any exception
            // escaping.
            new TaskRunnable(4, "not a thread", "tokA").run(); // wrong receiver: dropped
        } finally {
            RecreatorHelper.stopActivityThreeArgs = old;
        }
    }

    /**
     * Task 5 passes its value to the consumer.
     */
    @Test public void id5FeedsConsumer() {
        new TaskRunnable(5, (q1.Consumer<Object>) calls::add, "v").run();
        assertEquals(Collections.singletonList("v"), calls);
    }

    /**
     * While values is null the deferred waits in pending; once values exists, its value "x" goes
     * in directly.
     */
    @Test public void id6AddsDeferred() {
        r5.Buffer b = new r5.Buffer();
        w5.Deferred<Object> d = () -> "x";
        new TaskRunnable(6, b, d).run();
        assertEquals(Collections.singleton(d), b.pending);
        b.values = new HashSet<>();
        new TaskRunnable(6, b, d).run();
        assertEquals(Collections.singleton("x"), b.values);
    }

    /**
     * Task 7 finishes the job with no reschedule.
     */
    @Test public void id7FinishesJob() {
        JobInfoSchedulerService s = Robolectric.setupService(JobInfoSchedulerService.class);
        new TaskRunnable(7, s, null).run();
        assertTrue(Shadows.shadowOf(s).getIsJobFinished());
        assertFalse(Shadows.shadowOf(s).getIsRescheduleNeeded());
    }

    /**
     * Task 8 gives the task to a complete listener, task 9 gives its result "ok" to a success
     * listener.
     */
    @Test public void id8And9TaskListeners() {
        Task<Object> task = new Task<Object>() { public Object result() { return "ok"; } };
        TaskSource src = new TaskSource();
        src.listener = (CompleteListener<Object>) calls::add;
        new TaskRunnable(8, task, src).run();
        src.listener = (SuccessListener<Object>) calls::add;
        new TaskRunnable(9, task, src).run();
        assertEquals(Arrays.asList(task, "ok"), calls);
    }

    /**
     * The four-argument form hands the envelope to the dispatcher.
     */
    @Test public void otherIdDeliversEnvelope() {
        Envelope env = new Envelope();
        new TaskRunnable((Dispatcher) calls::add, env, 10, false).run();
        assertEquals(Collections.singletonList(env), calls);
    }
}
