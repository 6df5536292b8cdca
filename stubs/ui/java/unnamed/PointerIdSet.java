// Stand-in for the UI toolkit (Compose-like): the ids of the pointers a hit-path node follows, the first size of ids.
package unnamed;

public final class PointerIdSet {
    public long[] ids = new long[2];
    public int size;

    public boolean contains(long id) {
        for (int i = 0; i < size; i++) {
            if (ids[i] == id) {
                return true;
            }
        }
        return false;
    }

    public boolean remove(long id) {
        for (int i = 0; i < size; i++) {
            if (ids[i] == id) {
                System.arraycopy(ids, i + 1, ids, i, size - i - 1);
                size--;
                return true;
            }
        }
        return false;
    }
}
