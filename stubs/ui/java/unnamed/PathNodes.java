/*
 * Stand-in for Compose's PathNode.Close: the command that closes the current contour.
 */
package unnamed;

public final class PathNodes extends PathSegment {
    public static final PathNodes close = new PathNodes();

    private PathNodes() {
        super(3);
    }
}
