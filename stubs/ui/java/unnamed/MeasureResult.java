/*
 * Stand-in for the UI toolkit (Compose-like): the outcome of a measure policy: its size, and the
 * placement of the children.
 */
package unnamed;

public interface MeasureResult extends LayoutResult {
    int getWidth();

    int getHeight();

    void placeChildren();
}
