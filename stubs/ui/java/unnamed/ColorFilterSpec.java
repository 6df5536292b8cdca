/*
 * Stand-in for the UI toolkit (Compose-like): ColorFilter, what a painted image's colours pass through (ColorTint is one).
 */
package unnamed;

public abstract class ColorFilterSpec {
}
