/*
 * Stand-in for the UI toolkit (Compose-like): the draggable state of a sheet: its anchors and current value.
 */
package unnamed;

public final class DraggableState {
    public DraggableAnchors anchors = new DraggableAnchors();
    public SheetValue currentValue;
}
