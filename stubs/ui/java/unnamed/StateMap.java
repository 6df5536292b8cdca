/*
 * Stand-in for the UI toolkit (Compose-like): a snapshot state map.
 */
package unnamed;

import java.util.HashMap;

public final class StateMap extends HashMap<Object, Object> {
}
