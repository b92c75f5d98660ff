/* Told when a task completes. */
package w4;

public interface CompleteListener<T> {
    void onComplete(Task<T> task);
}
