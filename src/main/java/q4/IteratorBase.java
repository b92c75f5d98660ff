/*
 * Base of the read-only iterators: remove is refused.
 */
package q4;

import java.util.Iterator;

public abstract class IteratorBase implements Iterator {
    public IteratorBase(int kind) {
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
