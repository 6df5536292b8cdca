/*
 * Stand-in for the UI toolkit (Compose-like): a map from objects to ints (ObjectIntMap): keys and
 * values at the same index; findIndex gives a key's index or -1.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class ObjectIntTable {
    public Object[] keys = new Object[0];
    public int[] values = new int[0];

    public int findIndex(Object key) {
        for (int i = 0; i < keys.length; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public void set(int value, Object key) {
        int i = findIndex(key);
        if (i < 0) {
            i = keys.length;
            keys = Arrays.copyOf(keys, i + 1);
            values = Arrays.copyOf(values, i + 1);
            keys[i] = key;
        }
        values[i] = value;
    }
}
