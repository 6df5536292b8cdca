/*
 * Stand-in for Compose's PathNode.LineTo: a straight line to (x, y).
 */
package unnamed;

public final class LineToNode extends PathSegment {
    public final float x;
    public final float y;

    public LineToNode(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }
}
