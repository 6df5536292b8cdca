// Stand-in for the collection library's index-based iterator over an array map's keys.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the map's keys by index up to its size; kind is ignored.
 */
public final class KeyIterator implements Iterator {
    public final BackingMap map;
    public final byte kind;
    public int index;

    public KeyIterator(BackingMap map, byte kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < map.size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return map.keyAt(index++);
    }
}
