/*
 * Holds a point and turns it into a PointNode. create builds a new node from the stored
 * coordinates, and update copies them into an existing node. Equality and hash depend only on the
 * two coordinates.
 */
package unnamed;

final class PointSaver extends BaseNode {
    public float pointX;
    public float pointY;

    @Override
    public final boolean equals(Object node) {
        if (node instanceof PointSaver) {
            PointSaver pointElement = (PointSaver)node;
            // Both coordinates are compared with Comparisons.floatEquals.
            if (Comparisons.floatEquals(pointX, pointElement.pointX) && Comparisons.floatEquals(pointY, pointElement.pointY))
                return true;
        }
        return false;
    }

    @Override
    public final Node create() {
        PointNode pointNode = new PointNode();
        pointNode.x = pointX;
        pointNode.y = pointY;
        return pointNode;
    }

    @Override
    public final void update(Node node) {
        // The node passed in must be a PointNode, or the cast throws ClassCastException.
        PointNode pointNode = (PointNode) node;
        pointNode.x = pointX;
        pointNode.y = pointY;
    }

    @Override
    public final int hashCode() {
        // The x hash is weighted by 31 and the y hash is added to it.
        return Float.hashCode(pointY) + Float.hashCode(pointX) * 31;
    }

    public PointSaver() {}
}
