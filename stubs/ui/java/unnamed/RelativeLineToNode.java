/*
 * Stand-in for Compose's PathNode.RelativeLineTo: a straight line offset by (dx, dy) from the
 * current point.
 */
package unnamed;

public final class RelativeLineToNode extends PathSegment {
    public final float dx;
    public final float dy;

    public RelativeLineToNode(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }
}
