/*
 * Map entry whose setValue writes through to the StateMap behind its iterator state and also
 * updates its own cached value.
 */
package unnamed;

import java.util.Map;

public final class HashMapEntry implements Map.Entry, MutableEntryMarker {

    public MapIteratorState owner;
    public Object key;
    public Object value;


    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object newValue) {
        MapIteratorState iteratorState = this.owner;
        StateMap map = iteratorState.map;
        // If the map's current modification count differs from the count the iterator expects,
        // this is reported as a concurrent modification, and neither the map nor this entry is
        // written.
        if (map.currentRecord().modification != iteratorState.expectedModification) {
            CoroutineErrors.concurrentModification();
            return null;
        }
        Object previous = this.value;
        map.put(this.key, newValue);
        this.value = newValue;
        return previous;
    }
}
