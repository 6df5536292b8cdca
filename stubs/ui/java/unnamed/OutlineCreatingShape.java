// Stand-in for the UI toolkit (Compose-like): a Shape (OutlineShape) that creates its outline: createOutline gives the outline for a size (float bits packed, width high).
package unnamed;

public interface OutlineCreatingShape extends OutlineShape {
    ShapeOutline createOutline(long size, LayoutDirection layoutDirection, Density density);
}
