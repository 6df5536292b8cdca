/*
 * Stand-in for the UI toolkit (Compose-like): the text layout a key command works on.
 */
package unnamed;

public final class Shape extends TextLayout {
}
