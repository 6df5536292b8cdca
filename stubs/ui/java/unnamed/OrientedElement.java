/*
 * Stand-in for the UI toolkit (Compose-like): the pointer-input modifier element of a draggable:
 * the drag source, the gesture block and the axis it runs along.
 */
package unnamed;

public final class OrientedElement<T> implements UiModifier {
    public DragSource source;
    public ComposeFunction block;
    public Target orientation;
}
