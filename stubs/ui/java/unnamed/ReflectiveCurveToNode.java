/*
 * Stand-in for Compose's PathNode.ReflectiveCurveTo: a cubic curve to (x2, y2) through (x1, y1), its first control point the reflection of the previous curve's second one.
 */
package unnamed;

public final class ReflectiveCurveToNode extends PathSegment {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public ReflectiveCurveToNode(float x1, float y1, float x2, float y2) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }
}
