/*
 * Stand-in for the UI toolkit (Compose-like): Painter, something that draws itself into an area.
 */
package unnamed;

public interface ImageSource {
    /** The painter's own size (width high, height low, as packed floats). */
    long intrinsicSize();

    void draw(DrawScope scope);
}
