/*
 * Stand-in for the UI toolkit (Compose-like): MutableScatterMap: a hash map.
 */
package unnamed;

import java.util.HashMap;

public final class ScatterMap {
    private final HashMap<Object, Object> map = new HashMap<>();

    public Object get(Object key) {
        return map.get(key);
    }

    public void set(Object key, Object value) {
        map.put(key, value);
    }
}
