/*
 * Stand-in for the UI toolkit (Compose-like): FontFamily, the family a text style's font comes from; name only.
 */
package unnamed;

public abstract class FontFamilySpec {
}
