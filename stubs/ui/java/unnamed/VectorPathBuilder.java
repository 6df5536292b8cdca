/*
 * Stand-in for the UI toolkit (Compose-like): Compose's vector PathBuilder: appends path commands,
 * in call order, to nodes (ImageVectorBuilder.addPath takes them).
 */
package unnamed;

import java.util.ArrayList;

/**
 * Compose's PathBuilder also has moveToRelative, the quadratic curves and the arcs; this stub
 * offers only the commands below, each appended to nodes in call order.
 */
public final class VectorPathBuilder {
    public final ArrayList<Object> nodes = new ArrayList<>();

    private VectorPathBuilder add(Object node) {
        nodes.add(node);
        return this;
    }

    public VectorPathBuilder moveTo(float x, float y) {
        return add(new MoveToSegment(x, y));
    }

    public VectorPathBuilder lineTo(float x, float y) {
        return add(new LineToNode(x, y));
    }

    public VectorPathBuilder lineToRelative(float dx, float dy) {
        return add(new RelativeLineToNode(dx, dy));
    }

    public VectorPathBuilder horizontalLineTo(float x) {
        return add(new HorizontalToNode(x));
    }

    public VectorPathBuilder horizontalLineToRelative(float dx) {
        return add(new RelativeHorizontalToNode(dx));
    }

    public VectorPathBuilder verticalLineTo(float y) {
        return add(new VerticalToNode(y));
    }

    public VectorPathBuilder verticalLineToRelative(float dy) {
        return add(new RelativeVerticalToNode(dy));
    }

    public VectorPathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        return add(new CubicToNode(x1, y1, x2, y2, x3, y3));
    }

    public VectorPathBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        return add(new RelativeCubicToNode(dx1, dy1, dx2, dy2, dx3, dy3));
    }

    public VectorPathBuilder reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        return add(new ReflectiveCurveToNode(x1, y1, x2, y2));
    }

    public VectorPathBuilder reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        return add(new RelativeReflectiveCurveToNode(dx1, dy1, dx2, dy2));
    }

    public VectorPathBuilder close() {
        return add(PathNodes.close);
    }
}
