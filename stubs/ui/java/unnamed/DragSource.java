/*
 * Stand-in for the UI toolkit (Compose-like): DraggableState, what a drag gesture reports its
 * movement to (delta in pixels along the drag axis).
 */
package unnamed;

public interface DragSource {
    void dispatchRawDelta(float delta);
}
