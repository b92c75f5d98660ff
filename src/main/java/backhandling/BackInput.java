/* A source of back input (button or gesture) registered with a BackDispatcher. */
package backhandling;

public interface BackInput {
}
