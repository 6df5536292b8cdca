// Stand-in for the collection library's MutableScatterMap: keys and values at the
// same slot; slots are taken in insertion order and found by a linear scan.
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public class MutableScatterMap {
    public Object[] keys;
    public Object[] values;
    public int size;

    public MutableScatterMap(int capacity) {
        keys = new Object[Math.max(capacity, 1)];
        values = new Object[keys.length];
    }

    /** The slot of key, or, when key is absent, the complement of the slot now taken for it. */
    public int findInsertIndex(Object key) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        return ~(size++);
    }
}
