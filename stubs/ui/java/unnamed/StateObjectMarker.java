/*
 * Stand-in for the UI toolkit (Compose-like): a snapshot state object (StateObject), as a derived
 * state's read tracking tells it apart; name only.
 */
package unnamed;

public interface StateObjectMarker {
}
