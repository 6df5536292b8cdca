/*
 * Stand-in for the UI toolkit (Compose-like): a text field's scroll position (ScrollLayoutState)
 * as its placement updates it: the offset (offsetState) stays within what the text leaves beyond
 * the field.
 */
package unnamed;

public final class ScrollerPosition extends ScrollLayoutState {
    public final MutableFloat offsetState = position;

    public void update(Target orientation, CursorRect cursor, int containerSize, int textSize) {
        this.orientation.setValue(orientation);
        offsetState.value = Math.max(0f, Math.min(offsetState.value, Math.max(0, textSize - containerSize)));
    }
}
