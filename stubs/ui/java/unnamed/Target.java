/*
 * Stand-in for the UI toolkit (Compose-like): Orientation, the axis a scroll or drag runs along.
 */
package unnamed;

public enum Target {
    Vertical,
    Horizontal
}
