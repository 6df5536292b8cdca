/*
 * Exposes the keys of a BackingMap as a live Collection. Lookups, removals and clear act directly
 * on the map, while add and addAll always throw UnsupportedOperationException. Bulk removal and
 * array copying use index access through keyAt and removeAt, and iteration is handed to a
 * KeyIterator over the same map.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class KeyCollection implements Collection {

    public BackingMap backingMap;

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection otherCollection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        backingMap.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        // A key is present exactly when indexOfKey returns a non-negative index.
        return this.backingMap.indexOfKey(obj) >= 0;
    }

    @Override
    public final boolean containsAll(Collection objects) {
        // Stops at the first missing element, so an empty argument yields true.
        Iterator iterator = objects.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return backingMap.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new KeyIterator(this.backingMap, (byte) 1);
    }

    @Override
    public final boolean remove(Object element) {
        IndexedSet owner = this.backingMap;
        // Only the first index found for the element is removed, and the result says whether
        // anything was removed.
        int index = owner.indexOfKey(element);
        if (index >= 0) {
            owner.removeAt(index);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        IndexedSet owner = this.backingMap;
        int size = owner.size;
        boolean modified = false;
        // After removeAt(i), the next key shifts into slot i, so both i and size are decremented
        // to revisit that slot. Example: keys [a, b, c] with a removed: i becomes -1 and then 0,
        // where b now sits.
        for (int i = 0; i < size; i++) {
            Object current = owner.keyAt(i);
            if (elements.contains(current)) {
                owner.removeAt(i);
                modified = true;
                i--;
                size--;
            }
        }
        return modified;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        IndexedSet owner = this.backingMap;
        int size = owner.size;
        boolean modified = false;
        // Same index-adjusting loop as removeAll with the test inverted, so retaining against an
        // empty collection removes every key.
        for (int i = 0; i < size; i++) {
            Object current = owner.keyAt(i);
            if (!elements.contains(current)) {
                owner.removeAt(i);
                modified = true;
                i--;
                size--;
            }
        }
        return modified;
    }

    @Override
    public final int size() {
        return backingMap.size;
    }

    @Override
    public final Object[] toArray(Object[] oldArray) {
        IndexedSet owner = this.backingMap;
        int newSize = owner.size;
        Object[] array = oldArray;
        // Follows the Collection.toArray(T[]) contract. An array that is too small is replaced by
        // a new one of the same component type. When the given array is larger, the slot right
        // after the last key is set to null.
        if (oldArray.length < newSize) {
            Class componentType = oldArray.getClass().getComponentType();
            array = (Object[]) Array.newInstance(componentType, newSize);
        }
        for (int i = 0; i < newSize; i++) {
            Object current = owner.keyAt(i);
            array[i] = current;
        }
        if (array.length > newSize) {
            array[newSize] = null;
        }
        return array;
    }

    @Override
    public final Object[] toArray() {
        IndexedSet owner = this.backingMap;
        int newSize = owner.size;
        // Always allocates a new Object array sized to the current key count, so an empty map
        // gives an empty array.
        Object[] array = new Object[newSize];
        for (int i = 0; i < newSize; i++) {
            Object current = owner.keyAt(i);
            array[i] = current;
        }
        return array;
    }

}
