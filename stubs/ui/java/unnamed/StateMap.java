/*
 * Stand-in for the UI toolkit (Compose-like): a snapshot state map, which is its own current record.
 */
package unnamed;

import java.util.HashMap;

public final class StateMap extends HashMap<Object, Object> {
    public int modification;

    public StateMap currentRecord() {
        return this;
    }
}
