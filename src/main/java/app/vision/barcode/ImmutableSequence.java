/*
 * Holds the iterator shared by every empty list.
 */
package app.vision.barcode;

public final class ImmutableSequence {
    public static final IndexedListIterator SHARED_ITERATOR = new IndexedListIterator(ArrayBackedList.EMPTY, 0);
}
