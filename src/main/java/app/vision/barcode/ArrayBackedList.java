/*
 * Read-only list over the first size slots of an array it shares with an ArrayBuilder, which copies
 * the array before changing it again.
 */
package app.vision.barcode;

import java.util.Objects;

public final class ArrayBackedList extends ImmutableList {
    public static final ArrayBackedList EMPTY = new ArrayBackedList(new Object[0], 0);
    private final Object[] array;
    private final int size;

    public ArrayBackedList(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        return array[Objects.checkIndex(index, size)];
    }

    @Override
    public int size() {
        return size;
    }
}
