/*
 * Stand-in for the UI toolkit (Compose-like): a node-setter key: which property of the current node a value sets.
 */
package unnamed;

public final class EventType {
    public final int op;

    public EventType(int op) {
        this.op = op;
    }
}
