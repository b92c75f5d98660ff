/*
 * Collects non-null objects in a growable array and builds an ArrayBackedList that shares that
 * array.
 */
package app.vision.barcode;

import java.util.Arrays;

public final class ArrayBuilder {
    public Object[] elements = new Object[4];
    public int size = 0;
    public boolean shared;

    public final void add(Object obj) {
        // Throws NullPointerException for a null element before any state changes.
        obj.getClass();
        ensureCapacity(this.size + 1);
        Object[] objArr = this.elements;
        int i = this.size;
        this.size = i + 1;
        objArr[i] = obj;
    }

    // Grows by about half (or to a power of two when that is not enough); copies the array once it has been handed out.
    public final void ensureCapacity(int i) {
        Object[] objArr = this.elements;
        int length = objArr.length;
        if (length < i) {
            int i2 = length + (length >> 1);
            int i3 = i2 + 1;
            // Example: starting from 4 slots, needing 5 gives 4 + 2 + 1 = 7. Needing 20, 7 is too
            // few, so highestOneBit(19) = 16 is doubled to 32.
            if (i3 < i) {
                i3 = Integer.highestOneBit(i - 1);
                i3 += i3;
            }
            // An int overflow in the growth arithmetic shows up as a negative length, which is
            // capped at Integer.MAX_VALUE.
            if (i3 < 0) {
                i3 = Integer.MAX_VALUE;
            }
            this.elements = Arrays.copyOf(objArr, i3);
            this.shared = false;
        } else if (this.shared) {
            this.elements = (Object[]) objArr.clone();
            this.shared = false;
        }
    }

    public final ArrayBackedList build() {
        this.shared = true;
        Object[] objArr = this.elements;
        int i = this.size;
        IndexedListIterator iterator = ImmutableSequence.SHARED_ITERATOR;
        if (i == 0) {
            return ArrayBackedList.EMPTY;
        }
        return new ArrayBackedList(objArr, i);
    }
}
