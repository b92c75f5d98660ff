/* An asynchronous task; result() gives the result of a successfully completed task. */
package w4;

public abstract class Task<T> {
    public abstract T result();
}
