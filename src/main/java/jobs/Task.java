/* A running task: runs each completion hook when it completes, or at once if it already has. */
package jobs;

public interface Task {
    Object onCompletion(store.CompletionHook hook);
}
