/*
 * Throws the exception of an iterator moved past its end.
 */
package s;

import java.util.NoSuchElementException;

public final class IteratorErrors {
    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
