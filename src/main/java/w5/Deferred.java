/* A value computed on demand. */
package w5;

public interface Deferred<T> {
    T get();
}
