/*
 * Mutable Set view over a HashTable's keys. Queries such as contains, size, equals and toString
 * read keys, while add, remove, clear and the bulk operations change mutableKeys. The bulk
 * operations report a change by comparing the size before and after. Iteration uses a SetIterator
 * fed from a lazily started IteratorCoroutine flow.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySetView implements MutableSetBase, Set, MutableSetMarker {
    public HashTable keys;
    public HashTable mutableKeys;

    @Override
    public final boolean add(Object obj) {
        return this.mutableKeys.insert(obj);
    }

    @Override
    public final boolean addAll(Collection elements) {
        elements.getClass();
        HashTable hashTable = this.mutableKeys;
        int sizeBefore = hashTable.size;
        Iterator it = elements.iterator();
        while (it.hasNext()) {
            hashTable.insertKey(it.next());
        }
        return sizeBefore != this.mutableKeys.size;
    }

    @Override
    public final void clear() {
        this.mutableKeys.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.keys.containsKey(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        collection.getClass();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!this.keys.containsKey(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another object of exactly this class can be equal, and then only if its keys table
        // is equal.
        return obj != null && MapKeySetView.class == obj.getClass() && this.keys.equals(((MapKeySetView) obj).keys);
    }

    @Override
    public final int hashCode() {
        return this.keys.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.keys.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        SetIterator setIterator = new SetIterator((byte) 2);
        setIterator.owner = this;
        setIterator.index = -1;
        setIterator.flow = LazyFlow.start(new IteratorCoroutine(this, setIterator, null));
        VarHandle.storeStoreFence();
        return setIterator;
    }

    @Override
    public final boolean remove(Object obj) {
        return this.mutableKeys.remove(obj);
    }

    @Override
    public final boolean removeAll(Collection elements) {
        elements.getClass();
        HashTable hashTable = this.mutableKeys;
        int sizeBefore = hashTable.size;
        Iterator it = elements.iterator();
        while (it.hasNext()) {
            hashTable.removeKey(it.next());
        }
        return sizeBefore != this.mutableKeys.size;
    }

    /**
     * Walks the control words directly. Each long holds one state byte per slot for eight slots,
     * lowest byte first. A byte below 128 marks an occupied slot whose key sits in table at the
     * same index; for example, group 2, offset 3 is index 19.
     */
    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        HashTable hashTable = this.mutableKeys;
        Object[] table = hashTable.table;
        int sizeBefore = hashTable.size;
        long[] control = hashTable.control;
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = control[group];
                // Skip groups whose eight slots are all empty or deleted
                if ((((~slots) << 7) & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                    // Groups before lastGroup scan all 8 slots. When group equals lastGroup, the
                    // shifted sign bit is 1, so only 7 slots are scanned and the walk then stops.
                    // For example, group 1 with lastGroup 3 gives 8, and group 3 gives 7.
                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int offset = 0; offset < slotCount; offset++) {
                        if ((255 & slots) < 128) {
                            int index = (group << 3) + offset;
                            // Keys not found in collection are removed in place, with one
                            // CollectionUtil.contains call per occupied slot. The group's state
                            // bytes were already copied into slots, so a removal does not disturb
                            // the rest of this group's scan.
                            if (!CollectionUtil.contains(collection, table[index])) {
                                hashTable.removeAt(index);
                            }
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        return sizeBefore != this.mutableKeys.size;
    }

    @Override
    public final int size() {
        return this.keys.size;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        array.getClass();
        return CollectionArrays.toTypedArray(this, array);
    }

    @Override
    public final String toString() {
        return this.keys.toString();
    }

    @Override
    public final Object[] toArray() {
        return CollectionArrays.toArray(this);
    }
}
