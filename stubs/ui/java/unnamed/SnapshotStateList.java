/*
 * Stand-in for the UI toolkit (Compose-like): a list whose contents are composition state: every
 * change schedules a recomposition of every host on the main looper.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;

public final class SnapshotStateList extends AbstractList<Object> {
    private final ArrayList<Object> items = new ArrayList<>();

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public Object set(int index, Object element) {
        Object old = items.set(index, element);
        Recomposer.invalidateAll();
        return old;
    }

    @Override
    public void add(int index, Object element) {
        items.add(index, element);
        modCount++;
        Recomposer.invalidateAll();
    }

    @Override
    public Object remove(int index) {
        Object old = items.remove(index);
        modCount++;
        Recomposer.invalidateAll();
        return old;
    }
}
