/*
 * Throws the exceptions of failed index checks.
 */
package l5;

public final class IndexErrors {
    public static void outOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
