/*
 * Stand-in for the UI toolkit (Compose-like): a text style as the Typography holds it.
 */
package unnamed;

public final class TextStyleSpec {
}
