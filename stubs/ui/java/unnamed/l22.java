// Stand-in for the UI toolkit (Compose-like): Shape (OutlineShape) under its R8 name l22; a gives the outline for a size (float bits packed, width high).
package unnamed;

public interface l22 extends OutlineShape {
    ShapeOutline a(long size, LayoutDirection layoutDirection, Density density);
}
