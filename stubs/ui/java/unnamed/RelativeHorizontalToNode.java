/*
 * Stand-in for Compose's PathNode.RelativeHorizontalTo: a horizontal line dx long.
 */
package unnamed;

public final class RelativeHorizontalToNode extends PathSegment {
    public final float dx;

    public RelativeHorizontalToNode(float dx) {
        super(3);
        this.dx = dx;
    }
}
