/* Callback for the outcome of a future: a(value) on success, i(failure) otherwise. */
package s0;

public interface c_2 {
    void a(Object value);

    void i(Throwable failure);
}
