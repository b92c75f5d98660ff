/*
 * Walks an ImmutableList forward and backward by index through the ListIterator protocol, and
 * rejects add and set with UnsupportedOperationException. The list size is read once at
 * construction. The cursor sits between elements: next reads at cursor and then advances, while
 * previous steps back and then reads.
 */
package app.vision.barcode;

import java.util.ListIterator;

import l5.IndexErrors;
import q4.IndexMessages;
import q4.IteratorBase;
import s.IteratorErrors;

public final class IndexedListIterator extends IteratorBase implements ListIterator {
    public int cursor;
    public final ImmutableList list;
    public final int size;

    public IndexedListIterator(ImmutableList immutableList, int i) {
        super(1);
        int size = immutableList.size();
        // Start positions 0 through size are allowed. For a list of 3, i = 3 puts the cursor after
        // the last element, so hasNext is false and previous returns index 2.
        if (i < 0 || i > size) {
            IndexErrors.outOfBounds(IndexMessages.positionIndex("index", i, size));
            throw null;
        }
        this.size = size;
        this.cursor = i;
        this.list = immutableList;
    }

    public final Object elementAt(int i) {
        return this.list.get(i);
    }

    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    public final Object next() {
        if (hasNext()) {
            return elementAt(this.cursor++);
        }
        IteratorErrors.noSuchElement();
        return null;
    }

    public final int nextIndex() {
        return this.cursor;
    }

    public final Object previous() {
        if (hasPrevious()) {
            return elementAt(--this.cursor);
        }
        IteratorErrors.noSuchElement();
        return null;
    }

    public final int previousIndex() {
        return this.cursor - 1;
    }

    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
