// Stand-in for the collection library's MutableScatterMap: keys in b, values in c, at the
// same slot; slots are taken in insertion order and found by a linear scan.
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public class MutableScatterMap {
    public Object[] b;
    public Object[] c;
    public int size;

    public MutableScatterMap(int capacity) {
        b = new Object[Math.max(capacity, 1)];
        c = new Object[b.length];
    }

    /** The slot of key, or, when key is absent, the complement of the slot now taken for it. */
    public int f(Object key) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(b[i], key)) {
                return i;
            }
        }
        if (size == b.length) {
            b = Arrays.copyOf(b, size * 2);
            c = Arrays.copyOf(c, size * 2);
        }
        return ~(size++);
    }
}
