/*
 * Stand-in for the UI toolkit (Compose-like): the scope a text field's selection gesture block is started with; name only.
 */
package unnamed;

public final class ScaleEvent {
}
