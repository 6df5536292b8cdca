/*
 * Stand-in for Compose's PathNode.VerticalTo: a vertical line to y.
 */
package unnamed;

public final class VerticalToNode extends PathSegment {
    public final float y;

    public VerticalToNode(float y) {
        super(3);
        this.y = y;
    }
}
