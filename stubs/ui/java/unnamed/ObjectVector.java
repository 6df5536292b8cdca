/*
 * Stand-in for the UI toolkit (Compose-like): MutableVector: an array with a size.
 */
package unnamed;

public final class ObjectVector {
    public Object[] content = new Object[16];
    public int size;

    public Object removeAt(int index) {
        Object removed = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        size--;
        content[size] = null;
        return removed;
    }
}
