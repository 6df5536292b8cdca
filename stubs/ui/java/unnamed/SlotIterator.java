// Stand-in for the toolkit's group iterator: the groups from start up to end of a slot table, as views.
package unnamed;

import java.util.Iterator;

public final class SlotIterator implements Iterator {
    public final SlotTable table;
    public int index;
    public final int end;

    public SlotIterator(SlotTable table, int start, int end) {
        this.table = table;
        this.index = start;
        this.end = end;
    }

    @Override
    public boolean hasNext() {
        return index < end;
    }

    @Override
    public Object next() {
        ListSegment group = new ListSegment();
        group.backing = table;
        group.start = index;
        group.expectedModCount = table.modificationCount;
        index += SlotTableUtils.groupSize(table.groups, index);
        return group;
    }
}
