/* A transport backend; the initializer only stores it. */
package transport;

public interface Backend {
}
