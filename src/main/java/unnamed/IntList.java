/*
 * Growable list of primitive ints. size counts the stored values while elements may be longer, and
 * every read, comparison and printout covers only the indices below size.
 */
package unnamed;

import java.util.Arrays;

public final class IntList {
    public int size;
    public int[] elements;

    public IntList() {
        this(16);
    }

    public IntList(int initialCapacity) {
        // A capacity of 0 shares EmptyIntArray.EMPTY instead of allocating an array.
        this.elements = initialCapacity == 0 ? EmptyIntArray.EMPTY : new int[initialCapacity];
    }

    public final void add(int element) {
        ensureCapacity(size + 1);
        int[] items = this.elements;
        int size = this.size;
        items[size] = element;
        this.size = size + 1;
    }

    /**
     * Grows to the larger of the requested capacity and 1.5 times the current length. From length
     * 16, the 17th add gives 24. Starting from capacity 0, successive adds grow the array to 1, 2,
     * 3, 4, then 6.
     */
    public final void ensureCapacity(int capacity) {
        int[] items = this.elements;
        if (items.length < capacity) {
            this.elements = Arrays.copyOf(items, Math.max(capacity, (items.length * 3) / 2));
        }
    }

    public final int get(int index) {
        // Out-of-range indices go to CoroutineErrors.fail. If that call returns, get yields 0, and
        // removeAt and set leave the list unchanged.
        if (index < 0 || index >= this.size) {
            CoroutineErrors.fail("Index must be between 0 and size");
            return 0;
        }
        return this.elements[index];
    }

    public final void removeAt(int index) {
        if (index < 0 || index >= this.size) {
            CoroutineErrors.fail("Index must be between 0 and size");
            return;
        }
        int[] items = this.elements;
        int element = items[index];
        // Later elements shift left by one; removing the last element only shrinks size.
        if (index != this.size - 1) {
            ArrayUtil.copyInto(items, items, index, index + 1, this.size);
        }
        this.size--;
    }

    public final void set(int index, int value) {
        if (index < 0 || index >= this.size) {
            CoroutineErrors.fail("Index must be between 0 and size");
            return;
        }
        int[] items = this.elements;
        int old = items[index];
        items[index] = value;
    }

    /**
     * Two lists are equal when their sizes and their first size values match; spare capacity is
     * ignored.
     */
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IntList)) {
            return false;
        }
        IntList otherList = (IntList) other;
        if (otherList.size != this.size) {
            return false;
        }
        int[] a = this.elements;
        int[] b = otherList.elements;
        IntSpan range = RangeUtil.range(0, this.size);
        int last = range.last;
        int current = range.first;
        if (current > last) {
            return true;
        }
        while (a[current] == b[current]) {
            if (current == last) {
                return true;
            }
            current++;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int[] items = this.elements;
        int current = this.size;
        int result = 0;
        for (int i = 0; i < current; i++) {
            result += Integer.hashCode(items[i]) * 31;
        }
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        int[] items = this.elements;
        int count = this.size;
        for (int i = 0; i < count; i++) {
            int value = items[i];
            if (i != 0) {
                sb.append(", ");
            }
            if (-1 == i) {
                sb.append("...");
                break;
            }
            sb.append(value);
        }
        return sb.append("]").toString();
    }
}
