/*
 * Stand-in for the UI toolkit (Compose-like): gives the bounds of a child to bring into view.
 */
package unnamed;

public interface BoundsProvider {
    Bounds bounds();
}
