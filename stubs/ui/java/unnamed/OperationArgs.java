/*
 * Stand-in for the UI toolkit (Compose-like): the arguments of a recorded operation; getObject reads its object arguments by index.
 */
package unnamed;

public final class OperationArgs {
    public Object[] objects = new Object[0];

    public Object getObject(int index) {
        return objects[index];
    }
}
