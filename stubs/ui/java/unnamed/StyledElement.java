/*
 * Stand-in for the UI toolkit (Compose-like): the border modifier element: a stroke of width dp in
 * the brush's colour along the shape, drawn over the node's area.
 */
package unnamed;

public final class StyledElement implements UiModifier {
    public float width;
    public Brush brush;
    public OutlineShape shape;
}
