/*
 * Stand-in for the UI toolkit (Compose-like): a node-setter key: which property of the current node a value sets.
 * Every key name callers use is one of the four instances below.
 */
package unnamed;

public final class EventType {
    public static final EventType SET_MEASURE_POLICY = new EventType(0);
    public static final EventType SET_LOCAL_MAP = new EventType(1);
    public static final EventType SET_COMPOSITE_KEY_HASH = new EventType(2);
    public static final EventType SET_MODIFIER = new EventType(3);

    public final int op;

    public EventType(int op) {
        this.op = op;
    }
}
