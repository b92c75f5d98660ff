/*
 * Runs one of several unrelated jobs chosen by taskId and casts payload and target to whatever
 * that job needs, so each id must be paired with matching objects or a ClassCastException follows.
 * Id 0 delivers a completed progress future to its listener, 1 finishes an API client connection,
 * 2 drains a bounded dispatcher's queue, 3 stores a token on recreation callbacks, 4 stops an
 * activity by reflection, 5 feeds target to a consumer, 6 adds a deferred value to a buffer, 7
 * finishes a scheduled job, 8 and 9 notify task listeners, and any other id posts an envelope to a
 * dispatcher.
 */
package app.vision.barcode;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.util.Log;

import b4.ConnectionStatus;
import c4.ApiClient;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import d4.ApiConnection;
import d4.ApiKey;
import d4.ApiManager;
import d4.ConnectionRequest;
import d8.NoContext;
import d9.BoundedDispatcher;
import d9.Dispatching;
import e4.AccountAccessor;
import i1.RecreationCallbacks;
import i1.RecreatorHelper;
import i6.ValueNode;
import q1.Consumer;
import q4.Formats;
import r5.Buffer;
import w4.CompleteListener;
import w4.SuccessListener;
import w4.Task;
import w4.TaskSource;
import w5.Deferred;
import y8.DispatchFailure;
import y8.Dispatcher;
import y8.Envelope;
import y8.ExceptionHandling;
import y8.ExecutorBackend;

import java.lang.reflect.Method;
import java.util.Set;
import java.util.concurrent.ExecutionException;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch used in run and toString, and it is fixed at construction.
     */
    public final int taskId;
    /**
     * This field is not final because the id 2 branch replaces it with each next task it pulls.
     */
    public Object payload;
    public final Object target;

    public TaskRunnable(int taskId, Object payload, Object target) {
        this.taskId = taskId;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Used for id 9. It reads the payload task's result and passes it to the source's
     * SuccessListener while holding the source's lock, so delivery is serialized with other code
     * that locks on it.
     */
    private final void deliverResult() {
        synchronized (((TaskSource) this.target).lock) {
            ((SuccessListener) ((TaskSource) this.target).listener).onResult(((Task) this.payload).result());
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.taskId;
        if (i == 0) {
            // A value already marked as FailedResult goes straight to fail, without get ever being
            // called.
            Object value = ((ResultHolder) this.payload).value;
            Throwable failure = value instanceof FailedResult ? ((FailedResult) value).cause : null;
            if (failure != null) {
                ((ProgressListener) this.target).fail(failure);
                return;
            }
            Object result;
            try {
                ResultFuture future = (ResultHolder) this.payload;
                // get is called only on a completed future, so it should return without waiting
                // for a result.
                if (!future.isDone()) {
                    throw new IllegalStateException(Formats.format("Future was expected to be done: %s", future));
                }
                // Waits for the result, restoring the interrupt flag afterwards.
                boolean interrupted = false;
                while (true) {
                    try {
                        result = future.get();
                        break;
                    } catch (InterruptedException unused) {
                        interrupted = true;
                    } catch (Throwable th) {
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        throw th;
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            } catch (ExecutionException e) {
                ((ProgressListener) this.target).fail(e.getCause());
                return;
            } catch (Throwable th) {
                ((ProgressListener) this.target).fail(th);
                return;
            }
            // This is reached only when a result was read. Only a level of 1.0 or more is stored,
            // refreshed with false and reported; for example 0.5 skips all three. busy is cleared
            // in either case.
            ProgressListener listener = (ProgressListener) this.target;
            Float level = (Float) result;
            if (level >= 1.0F) {
                ProgressState state = listener.state;
                float floatValue = level;
                synchronized (state.lock) {
                    state.level = floatValue;
                    state.refresh(false);
                }
                listener.state.report(listener.context, listener.request, level, listener.options);
            }
            listener.state.busy.set(false);
        } else if (i == 1) {
            ConnectionStatus status = (ConnectionStatus) this.payload;
            ConnectionRequest request = (ConnectionRequest) this.target;
            ApiClient client = (ApiClient) request.client;
            // If no connection is registered for the request's key, the status is dropped.
            ApiConnection connection = (ApiConnection) ((ApiManager) request.manager).connections.get((ApiKey) request.key);
            if (connection != null) {
                // A non-zero errorCode is a failure, which is reported to the connection. Zero
                // marks the request as connected.
                if (status.errorCode != 0) {
                    connection.handleFailure(status, null);
                } else {
                    request.connected = true;
                    // A client that needs sign-in fetches the service only when an account
                    // accessor is present, using the request's scopes. Other clients fetch with no
                    // accessor and use the client's default scopes.
                    if (client.needsSignIn()) {
                        if (request.connected) {
                            AccountAccessor accessor = (AccountAccessor) request.accessor;
                            if (accessor != null) {
                                client.fetchService(accessor, (Set) request.scopes);
                            }
                        }
                    } else {
                        try {
                            client.fetchService(null, client.defaultScopes());
                        } catch (SecurityException e) {
                            // A SecurityException from the broker is logged, the client is
                            // disconnected and a ConnectionStatus with code 10 is reported, so the
                            // failure still reaches the connection.
                            Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                            client.disconnect("Failed to get service from broker.");
                            connection.handleFailure(new ConnectionStatus(10), null);
                        }
                    }
                }
            }
        } else if (i != 2) {
            if (i == 3) {
                ((RecreationCallbacks) this.payload).currentToken = this.target;
            } else if (i == 4) {
                Object activity = this.target;
                Object thread = this.payload;
                try {
                    // The three-argument method is used when it was resolved, and the two-argument
                    // one otherwise. Both receive the activity and false.
                    Method method = RecreatorHelper.stopActivityThreeArgs;
                    if (method != null) {
                        method.invoke(thread, activity, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        RecreatorHelper.stopActivityTwoArgs.invoke(thread, activity, Boolean.FALSE);
                    }
                } catch (RuntimeException e2) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown. Subclasses and other messages are swallowed, while any other
                    // throwable, including reflection errors, is logged.
                    if (e2.getClass() == RuntimeException.class && e2.getMessage() != null && e2.getMessage().startsWith("Unable to stop")) {
                        throw e2;
                    }
                } catch (Throwable th2) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th2);
                }
            } else if (i == 5) {
                ((Consumer) this.payload).accept(this.target);
            } else if (i == 6) {
                Buffer buffer = (Buffer) this.payload;
                Deferred deferred = (Deferred) this.target;
                // The null check and the add both happen under the buffer's monitor. While values
                // is null the deferred waits in pending; once values exists, the deferred's value
                // is read and added at once.
                synchronized (buffer) {
                    if (buffer.values == null) {
                        buffer.pending.add(deferred);
                    } else {
                        buffer.values.add(deferred.get());
                    }
                }
            } else if (i != 7) {
                if (i != 8) {
                    // Id 9 delivers a success result. Ids above 9 and negative ids pass the
                    // payload envelope to the target dispatcher.
                    if (i != 9) {
                        ((Dispatcher) this.target).receive((Envelope) this.payload);
                    } else {
                        deliverResult();
                    }
                } else {
                    // Id 8 passes the whole task to the CompleteListener while holding the
                    // source's lock.
                    synchronized (((TaskSource) this.target).lock) {
                        ((CompleteListener) ((TaskSource) this.target).listener).onComplete((Task) this.payload);
                    }
                }
            } else {
                JobService service = (JobInfoSchedulerService) this.payload;
                JobParameters parameters = (JobParameters) this.target;
                // Passing false tells the JobService not to reschedule this job.
                service.jobFinished(parameters, false);
            }
        } else {
            int count = 0;
            try {
                while (true) {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable th3) {
                        // A task that throws is handed to ExceptionHandling and the loop moves on,
                        // so one failure does not stop the drain.
                        ExceptionHandling.handle(NoContext.INSTANCE, th3);
                    }
                    BoundedDispatcher worker = (BoundedDispatcher) this.target;
                    Runnable next = worker.nextTask();
                    if (next == null) {
                        return;
                    }
                    // Storing next in payload lets the runnable, once dispatched again, resume
                    // with that task.
                    this.payload = next;
                    // The first 15 follow-on tasks run without a check. After that, each further
                    // task first asks the backend whether to dispatch again, and if so it hands
                    // this runnable back and returns.
                    if (++count < 16) {
                        continue;
                    }
                    ExecutorBackend backend = worker.parent;
                    boolean needed;
                    try {
                        // A throwable from needsDispatch is wrapped in DispatchFailure together
                        // with the backend and worker, and then reaches the outer catch.
                        needed = backend.needsDispatch(worker);
                    } catch (Throwable th3) {
                        throw new DispatchFailure(th3, backend, worker);
                    }
                    if (!needed) {
                        continue;
                    }
                    Dispatching.dispatchSafely(worker.parent, worker, this);
                    return;
                }
            } catch (Throwable th4) {
                BoundedDispatcher worker = (BoundedDispatcher) this.target;
                // Any throwable that escapes the loop lowers RUNNING_WORKERS for this worker under
                // workerLock and is then rethrown unchanged through sneakyThrow.
                synchronized (worker.workerLock) {
                    BoundedDispatcher.RUNNING_WORKERS.decrementAndGet(worker);
                }
                throw sneakyThrow(th4);
            }
        }
    }

    @Override // java.lang.Object
    public String toString() {
        switch (this.taskId) {
            case 0: {
                // For id 0, the listener is appended as one value node: it is linked after the
                // builder's current tail, which then moves forward to it. Other ids fall back to
                // Object.toString.
                DescriptionBuilder builder = new DescriptionBuilder(TaskRunnable.class.getSimpleName());
                ProgressListener listener = (ProgressListener) this.target;
                ValueNode node = new ValueNode(21, false);
                ((ValueNode) builder.tail).next = node;
                builder.tail = node;
                node.value = listener;
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Takes target before payload and otherwise sets the same three fields as the first
     * constructor.
     */
    public TaskRunnable(Object target, Object payload, int taskId, boolean flag) {
        this.taskId = taskId;
        this.target = target;
        this.payload = payload;
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
