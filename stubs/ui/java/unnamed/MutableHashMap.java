// Stand-in for the UI toolkit (Compose-like): a hash map (b puts, c removes).
package unnamed;

import java.util.HashMap;

public final class MutableHashMap extends HashMap<Object, Object> {
    public void b(Object key, Object value) {
        put(key, value);
    }

    public void c(Object key) {
        remove(key);
    }
}
