/*
 * Stand-in for the UI toolkit (Compose-like): a scroll in progress as overscroll sees it: the
 * overscroll controller (null when there is none), whether overscroll is active, the pointer type
 * of the delta, and valueSpace, which performs the scroll; dispatch hands a delta straight to it.
 */
package unnamed;

public final class ScrollState {
    public byte pointerType;
    public ScrollController controller;
    public boolean active;
    public Object scrollTarget;
    public ValueSpace valueSpace;

    public boolean isActive() {
        return active;
    }

    /** Performs the scroll of delta for target (no overscroll) and returns the part used. */
    public long dispatch(Object target, long delta, int pointerType) {
        return ((PackedVector) valueSpace.apply(PackedVector.box(delta))).value;
    }
}
