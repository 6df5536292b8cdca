/*
 * Stand-in for Compose's PathNode.RelativeVerticalTo: a vertical line dy long.
 */
package unnamed;

public final class RelativeVerticalToNode extends PathSegment {
    public final float dy;

    public RelativeVerticalToNode(float dy) {
        super(3);
        this.dy = dy;
    }
}
