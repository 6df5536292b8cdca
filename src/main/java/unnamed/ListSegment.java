/*
 * Iterable view of one group's children in a SlotTable. It is identified by the group's start
 * index and by the table's modification count when the view was made.
 */
package unnamed;

import java.util.Iterator;

public final class ListSegment implements CompositionGroup, Iterable, ReadOnlyMarker {
    public int start;
    public SlotTable backing;
    public int expectedModCount;

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ListSegment) {
            ListSegment group = (ListSegment) obj;
            if (group.start == this.start) {
                // Equal only for the same table instance, the same start and the same snapshot
                // count.
                if (group.expectedModCount == this.expectedModCount && group.backing == this.backing) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.backing.hashCode() * 31 + this.start;
    }

    @Override
    public final Iterator iterator() {
        SlotTable table = this.backing;
        int modCount = table.modificationCount;
        if (modCount != this.expectedModCount) {
            // Any table change after the snapshot makes iteration fail immediately.
            SlotTableUtils.throwConcurrentModification();
        }

        int parent = this.start;
        table.checkGroup(parent);
        int[] groups = table.groups;
        int groupSize = SlotTableUtils.groupSize(groups, parent);
        int index = parent + 1;
        // Start 4 with group size 3 gives index 5 and limit 7.
        int limit = groupSize + parent;
        SlotIterator iter = new SlotIterator(table, index, limit);
        return iter;
    }
}
