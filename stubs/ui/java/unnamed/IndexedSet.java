// Stand-in for the collection library's array map (SimpleArrayMap): keys and values by index, in insertion order.
package unnamed;

import java.util.ArrayList;

public class IndexedSet {
    public final ArrayList<Object> keys = new ArrayList<>();
    public final ArrayList<Object> values = new ArrayList<>();
    public int size;

    public int indexOfKey(Object key) {
        return keys.indexOf(key);
    }

    public Object keyAt(int index) {
        return keys.get(index);
    }

    public Object removeAt(int index) {
        keys.remove(index);
        size--;
        return values.remove(index);
    }

    public void clear() {
        keys.clear();
        values.clear();
        size = 0;
    }

    public boolean isEmpty() {
        return size == 0;
    }
}
