/*
 * Stand-in for the UI toolkit (Compose-like): PathFillType, the fill rule of a vector path; only
 * NonZero, the rule every icon path here uses.
 */
package unnamed;

public final class PathFillType {
    public static final int NonZero = 0;

    private PathFillType() {
    }
}
