/*
 * Stand-in for Compose's PathNode.RelativeMoveTo: starts a new contour offset by (dx, dy) from the
 * current point.
 */
package unnamed;

public final class RelativeMoveToNode extends PathSegment {
    public final float dx;
    public final float dy;

    public RelativeMoveToNode(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }
}
