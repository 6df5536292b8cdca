/*
 * Iterator over the map built by MapBuilder, walking its trie of buckets level by level. It fails
 * fast when the builder's modCount differs from the count it last recorded. remove deletes the
 * entry last returned, then, if entries remain, walks down again from the root to the entry that
 * was next, because the removal may have reshaped the nodes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class MapEntryIterator extends BaseIterator {
    public Object lastValue;
    public boolean canRemove;
    public final MapBuilder builder;
    public int expectedModCount;

    public MapEntryIterator(MapBuilder builder, ArrayBufferBuilder[] nodes) {
        super(builder.root, nodes);
        this.builder = builder;
        expectedModCount = builder.modCount;
    }

    public final void putEntry(int shift, Bucket entry, Object value, int dist) {
        // Each level consumes 5 bits of the hash, so from dist 7 onward (7 * 5 = 35 > 30) no bits
        // remain. The bucket is then scanned linearly, moving by 2 across key and value slots
        // until the key is found.
        if (dist * 5 > 30) {
            // collision node: scan its buffer for the key
            nodes[dist].reset(entry.buffer, entry.buffer.length, 0);
            while (!Intrinsics.areEqual(nodes[dist].buffer[nodes[dist].index], value)) {
                nodes[dist].index += 2;
            }
            index = dist;
            return;
        }
        // The cursor slots at this level cover bitCount(dataMap) * 2 positions, one key and one
        // value for each entry stored directly in the bucket.
        int bitpos = 1 << Hashes.indexSegment(shift, dist * 5);
        if (entry.hasEntryAt(bitpos)) {
            // the element is an entry
            int fromIndex = entry.entryKeyIndex(bitpos);
            nodes[dist].reset(entry.buffer, Integer.bitCount(entry.dataMap) * 2, fromIndex);
            index = dist;
            return;
        }
        // the element is a child node: follow the path and recurse
        int fromIndex = entry.nodeIndex(bitpos);
        Bucket node = entry.nodeAt(fromIndex);
        nodes[dist].reset(entry.buffer, Integer.bitCount(entry.dataMap) * 2, fromIndex);
        // The cursor at the current level stays on the child's position, and the walk continues
        // one level deeper with the same hash.
        putEntry(shift, node, value, dist + 1);
    }

    @Override
    public final Object next() {
        if (builder.modCount != expectedModCount) {
            LogStreamsKt.throwConcurrentModification();
            return null;
        }
        if (!hasNext) {
            LogStreamsKt.throwNoSuchElement();
            return null;
        }
        ArrayBufferBuilder node = nodes[index];
        // The buffer element at the cursor is saved before advancing, and remove later passes it
        // to the map's remove.
        lastValue = node.buffer[node.index];
        canRemove = true;
        return super.next();
    }

    @Override
    public final void remove() {
        if (!canRemove) {
            throw new IllegalStateException();
        }
        if (hasNext) {
            if (!hasNext) {
                LogStreamsKt.throwNoSuchElement();
                return;
            }
            ArrayBufferBuilder node = nodes[index];
            Object key = node.buffer[node.index];
            Object value = lastValue;
            Maps.asMutableMap(builder).remove(value);
            // After the removal, the walk restarts at level 0 from the current root, using the
            // hash of the key the cursor pointed at.
            putEntry(key != null ? key.hashCode() : 0, builder.root, key, 0);
        } else {
            Object value = lastValue;
            Maps.asMutableMap(builder).remove(value);
        }
        lastValue = null;
        canRemove = false;
        // The count is re-read after this iterator's own removal, so the next call to next does
        // not treat it as an outside change.
        expectedModCount = builder.modCount;
    }
}
