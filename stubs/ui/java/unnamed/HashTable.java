// Stand-in for the collection library's mutable scatter set: element i sits in table[i] and its control
// byte (byte i % 8 of control[i / 8]) is below 128 while the slot is occupied; one more control word
// closes the groups. Slots are found by a linear scan, not by hash.
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class HashTable {
    private static final long EMPTY = 0x8080808080808080L;

    public Object[] table = new Object[7];
    public long[] control = {EMPTY, EMPTY};
    public int size;

    private boolean occupied(int index) {
        return ((control[index >> 3] >>> ((index & 7) << 3)) & 0xFF) < 128;
    }

    private void mark(int index, long state) {
        int shift = (index & 7) << 3;
        control[index >> 3] = (control[index >> 3] & ~(0xFFL << shift)) | (state << shift);
    }

    private int indexOf(Object element) {
        for (int i = 0; i < table.length; i++) {
            if (occupied(i) && Objects.equals(table[i], element)) {
                return i;
            }
        }
        return -1;
    }

    public boolean containsKey(Object element) {
        return indexOf(element) >= 0;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public boolean insert(Object element) {
        if (indexOf(element) >= 0) {
            return false;
        }
        int index = 0;
        while (index < table.length && occupied(index)) {
            index++;
        }
        if (index == table.length) {
            int capacity = table.length * 2 + 1;
            int words = control.length;
            table = Arrays.copyOf(table, capacity);
            control = Arrays.copyOf(control, (capacity + 1) / 8 + 1);
            Arrays.fill(control, words, control.length, EMPTY);
        }
        table[index] = element;
        mark(index, 0);
        size++;
        return true;
    }

    public void insertKey(Object element) {
        insert(element);
    }

    public boolean remove(Object element) {
        int index = indexOf(element);
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    public void removeKey(Object element) {
        remove(element);
    }

    public void removeAt(int index) {
        table[index] = null;
        mark(index, 0x80);
        size--;
    }

    public void clear() {
        Arrays.fill(table, null);
        Arrays.fill(control, EMPTY);
        size = 0;
    }
}
