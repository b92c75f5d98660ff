/* Accepts one value. */
package q1;

public interface Consumer<T> {
    void accept(T t);
}
