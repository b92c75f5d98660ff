/* State check. */
package q4;

public final class zc {
    /**
     * Returns quietly when ok holds; otherwise message becomes the exception text.
     */
    public static void f(String message, boolean ok) {
        if (!ok) {
            throw new IllegalStateException(message);
        }
    }
}
