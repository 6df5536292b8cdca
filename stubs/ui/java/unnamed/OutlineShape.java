/*
 * Stand-in for the UI toolkit (Compose-like): Shape, the outline a border or background follows
 * (RoundedCornerShape is the one the toolkit draws).
 */
package unnamed;

public interface OutlineShape {
}
