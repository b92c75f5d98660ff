/*
 * Writes a value into an output.
 */
package s5;

public interface Registrar {
    void apply(Object value, Object output);
}
