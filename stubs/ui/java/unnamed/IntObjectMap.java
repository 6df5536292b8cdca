// Stand-in for the collection library's mutable int-to-object map.
package unnamed;

import java.util.HashMap;

public class IntObjectMap extends HashMap<Integer, Object> {
    public void set(int key, Object value) {
        put(key, value);
    }
}
