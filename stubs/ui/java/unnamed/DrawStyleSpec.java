/*
 * Stand-in for the UI toolkit (Compose-like): DrawStyle, fill or stroke; name only.
 */
package unnamed;

public final class DrawStyleSpec {
}
