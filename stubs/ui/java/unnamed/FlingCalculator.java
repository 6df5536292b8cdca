/*
 * Stand-in for the UI toolkit (Compose-like): PopupPositionProvider, where a popup goes for its
 * anchor's bounds, the window size and its own size (sizes and the result packed, x or width high).
 */
package unnamed;

public interface FlingCalculator {
    long calculateOffset(IntBounds anchorBounds, long windowSize, Density density, long contentSize);
}
