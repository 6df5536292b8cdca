// Stand-in for the UI toolkit (Compose-like): LongSparseArray of pointer changes by pointer id, ids sorted, the first count used; remove closes the gap at once, so dirty (values holding ArrayMarkers.DELETED) stays false.
package unnamed;

import java.util.Arrays;

public final class PointerChangeList {
    public long[] ids = new long[4];
    public Object[] values = new Object[4];
    public int count;
    public boolean dirty;

    public int size() {
        return count;
    }

    public long keyAt(int index) {
        return ids[index];
    }

    public Object valueAt(int index) {
        return values[index];
    }

    public void put(long id, Object value) {
        int index = Arrays.binarySearch(ids, 0, count, id);
        if (index >= 0) {
            values[index] = value;
            return;
        }
        index = ~index;
        if (count == ids.length) {
            ids = Arrays.copyOf(ids, count * 2);
            values = Arrays.copyOf(values, count * 2);
        }
        System.arraycopy(ids, index, ids, index + 1, count - index);
        System.arraycopy(values, index, values, index + 1, count - index);
        ids[index] = id;
        values[index] = value;
        count++;
    }

    public void remove(long id) {
        int index = Arrays.binarySearch(ids, 0, count, id);
        if (index >= 0) {
            System.arraycopy(ids, index + 1, ids, index, count - index - 1);
            System.arraycopy(values, index + 1, values, index, count - index - 1);
            values[--count] = null;
        }
    }
}
