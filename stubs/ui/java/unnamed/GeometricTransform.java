/*
 * Stand-in for the UI toolkit (Compose-like): TextGeometricTransform, the horizontal scale and skew of text; name only.
 */
package unnamed;

public final class GeometricTransform {
}
