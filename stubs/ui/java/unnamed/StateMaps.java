/*
 * Stand-in for the UI toolkit (Compose-like): the empty state map.
 */
package unnamed;

public final class StateMaps {
    public static final StateMap EMPTY = new StateMap();

    private StateMaps() {
    }
}
