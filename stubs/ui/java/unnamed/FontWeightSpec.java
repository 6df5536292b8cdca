/*
 * Stand-in for the UI toolkit (Compose-like): FontWeight, the thickness of a font; name only.
 */
package unnamed;

public final class FontWeightSpec {
}
