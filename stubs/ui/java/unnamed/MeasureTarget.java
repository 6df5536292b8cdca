/*
 * Stand-in for the UI toolkit (Compose-like): Measurable, content a layout node measures (measure
 * gives the PlacedItem) or asks for its intrinsic sizes.
 */
package unnamed;

public interface MeasureTarget {
    PlacedItem measure(long constraints);

    int minIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicWidth(int height);

    int maxIntrinsicHeight(int width);
}
