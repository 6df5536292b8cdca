/*
 * Stand-in for the UI toolkit (Compose-like): FontStyle, upright or italic; name only.
 */
package unnamed;

public final class FontStyleSpec {
}
