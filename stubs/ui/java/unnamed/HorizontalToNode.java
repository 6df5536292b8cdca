/*
 * Stand-in for Compose's PathNode.HorizontalTo: a horizontal line to x.
 */
package unnamed;

public final class HorizontalToNode extends PathSegment {
    public final float x;

    public HorizontalToNode(float x) {
        super(3);
        this.x = x;
    }
}
