// Stand-in for the UI toolkit (Compose-like): a hash map under its R8 name p31 (b puts, c removes).
package unnamed;

import java.util.HashMap;

public final class p31 extends HashMap<Object, Object> {
    public void b(Object key, Object value) {
        put(key, value);
    }

    public void c(Object key) {
        remove(key);
    }
}
