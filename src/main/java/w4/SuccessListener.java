/* Given the result of a successful task. */
package w4;

public interface SuccessListener<T> {
    void onResult(T result);
}
