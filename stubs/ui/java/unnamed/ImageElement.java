/*
 * Stand-in for the UI toolkit (Compose-like): the paint modifier element: a painter drawn into the
 * node with an alignment, a content scale, an alpha and a tint.
 */
package unnamed;

public final class ImageElement implements UiModifier {
    public ImageSource image;
    public boolean sizeToIntrinsics;
    public Alignment alignment;
    public Marker scale;
    public float alpha;
    public ColorTint tint;
}
