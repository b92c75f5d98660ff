/*
 * The second family's name for m4.ObjectWrapper.
 */
package wrapper;

public interface ObjectWrapper extends m4.ObjectWrapper {
}
