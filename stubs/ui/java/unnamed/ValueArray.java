/*
 * Stand-in for the UI toolkit (Compose-like): an indexed value array that can make an empty copy of
 * itself of the same size (newInstance) and be filled slot by slot.
 */
package unnamed;

public abstract class ValueArray {
    public abstract ValueArray newInstance();

    public abstract int size();

    public abstract Object valueAt(int index);

    public abstract void store(Object value, int index);
}
