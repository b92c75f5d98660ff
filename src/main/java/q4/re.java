/* Holders initialised with a value. */
package q4;

import java.util.concurrent.atomic.AtomicReference;

public final class re {
    /**
     * The int is boxed to an Integer and becomes the reference's starting value.
     */
    public static Object b(int value) {
        return new AtomicReference<Object>(value);
    }

    public static Object c(g0.d_2 value) {
        return new AtomicReference<Object>(value);
    }
}
