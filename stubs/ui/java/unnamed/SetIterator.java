// Stand-in for the collection library's iterator of a scatter set's mutable view: it reads the
// elements from flow (an iterator { } sequence that records the slot it yields in index), and
// remove takes that slot out of the owner's set.
package unnamed;

import java.util.Iterator;

public final class SetIterator implements Iterator {
    public final byte kind;
    public MapKeySetView owner;
    public int index;
    public Iterator flow;

    public SetIterator(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return flow.hasNext();
    }

    @Override
    public Object next() {
        return flow.next();
    }

    @Override
    public void remove() {
        if (index != -1) {
            owner.mutableKeys.removeAt(index);
            index = -1;
        }
    }
}
