/*
 * Stand-in for the UI toolkit (Compose-like): the composer that composable code calls to open and close groups and nodes and to set node values. The composition runtime implements it.
 */
package unnamed;

public abstract class GroupComposer {
    public abstract void startGroup(int key);

    public abstract void endGroup(boolean isNode);

    public abstract void startNode(int key);

    /**
     * Applies value to the current node under the setter key.
     */
    public abstract void emit(EventType key, int value);

    /**
     * The value of a composition local at the current position.
     */
    public abstract Object consume(Object local);
}
