/*
 * Stand-in for the UI toolkit (Compose-like): a lazy list's scroll position and its nearest index range.
 */
package unnamed;

public final class ScrollPosition {
    public MutableValue nearestRange;
}
