/*
 * Stand-in for the UI toolkit (Compose-like): a vector image: its default size in dp, its viewport
 * and filled paths (path commands plus a fill colour). draw scales the viewport to the drawn size.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a vector image as android Paths, each with one fill colour, and draws them scaled from the
 * viewport to the drawn size. Unlike the toolkit's vector image, it has no groups or strokes. A
 * tint simply sets each path's paint colour, so a fill's own alpha is lost; the toolkit instead
 * applies the tint as a SrcIn colour filter over the drawn image.
 */
public class ImageVector implements VectorIcon {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    final ArrayList<Path> paths = new ArrayList<>();
    final ArrayList<Long> fills = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ImageVector(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = tintColor;
    }

    void addPath(List nodes, long fill) {
        paths.add(toPath(nodes));
        fills.add(fill);
    }

    /** Draws the image scaled to width by height pixels; tint, unless Unspecified, replaces the fill colours. */
    public void draw(Canvas canvas, float width, float height, long tint) {
        if (tint == DrawScope.UNSPECIFIED_COLOR) {
            tint = tintColor;
        }
        int saved = canvas.save();
        canvas.scale(width / viewportWidth, height / viewportHeight);
        for (int i = 0; i < paths.size(); i++) {
            paint.setColor(DrawScope.toArgb(tint != DrawScope.UNSPECIFIED_COLOR ? tint : fills.get(i)));
            canvas.drawPath(paths.get(i), paint);
        }
        canvas.restoreToCount(saved);
    }

    /** The android Path for a list of path commands (PathSegment nodes). */
    public static Path toPath(List nodes) {
        Path path = new Path();
        float cx = 0f, cy = 0f, sx = 0f, sy = 0f, rx = 0f, ry = 0f;
        // Only the node kinds tested below add to the path. Any other kind, such as the arcs the
        // toolkit's path parser draws, adds nothing here and only resets rx and ry to the current
        // point.
        for (Object node : nodes) {
            float x1 = cx, y1 = cy, x2, y2, x3, y3;
            if (node instanceof MoveToSegment) {
                MoveToSegment n = (MoveToSegment) node;
                cx = sx = n.moveX;
                cy = sy = n.moveY;
                path.moveTo(cx, cy);
            } else if (node instanceof RelativeMoveToNode) {
                RelativeMoveToNode n = (RelativeMoveToNode) node;
                cx = sx = cx + n.dx;
                cy = sy = cy + n.dy;
                path.moveTo(cx, cy);
            } else if (node instanceof LineToNode || node instanceof RelativeLineToNode || node instanceof HorizontalToNode
                    || node instanceof RelativeHorizontalToNode || node instanceof VerticalToNode || node instanceof RelativeVerticalToNode) {
                if (node instanceof LineToNode) {
                    cx = ((LineToNode) node).x;
                    cy = ((LineToNode) node).y;
                } else if (node instanceof RelativeLineToNode) {
                    cx += ((RelativeLineToNode) node).dx;
                    cy += ((RelativeLineToNode) node).dy;
                } else if (node instanceof HorizontalToNode) {
                    cx = ((HorizontalToNode) node).x;
                } else if (node instanceof RelativeHorizontalToNode) {
                    cx += ((RelativeHorizontalToNode) node).dx;
                } else if (node instanceof VerticalToNode) {
                    cy = ((VerticalToNode) node).y;
                } else {
                    cy += ((RelativeVerticalToNode) node).dy;
                }
                path.lineTo(cx, cy);
            } else if (node instanceof CubicToNode || node instanceof RelativeCubicToNode
                    || node instanceof ReflectiveCurveToNode || node instanceof RelativeReflectiveCurveToNode) {
                if (node instanceof CubicToNode) {
                    CubicToNode n = (CubicToNode) node;
                    x1 = n.x1; y1 = n.y1; x2 = n.x2; y2 = n.y2; x3 = n.x3; y3 = n.y3;
                } else if (node instanceof RelativeCubicToNode) {
                    RelativeCubicToNode n = (RelativeCubicToNode) node;
                    x1 = cx + n.dx1; y1 = cy + n.dy1; x2 = cx + n.dx2; y2 = cy + n.dy2; x3 = cx + n.dx3; y3 = cy + n.dy3;
                } else {
                    // The first control point mirrors the previous curve's second one (rx, ry) around the current point.
                    x1 = 2 * cx - rx;
                    y1 = 2 * cy - ry;
                    if (node instanceof ReflectiveCurveToNode) {
                        ReflectiveCurveToNode n = (ReflectiveCurveToNode) node;
                        x2 = n.x1; y2 = n.y1; x3 = n.x2; y3 = n.y2;
                    } else {
                        RelativeReflectiveCurveToNode n = (RelativeReflectiveCurveToNode) node;
                        x2 = cx + n.dx1; y2 = cy + n.dy1; x3 = cx + n.dx2; y3 = cy + n.dy2;
                    }
                }
                path.cubicTo(x1, y1, x2, y2, x3, y3);
                rx = x2;
                ry = y2;
                cx = x3;
                cy = y3;
                continue;
            } else if (node instanceof QuadToNode) {
                QuadToNode n = (QuadToNode) node;
                path.quadTo(n.x1, n.y1, n.x2, n.y2);
                cx = n.x2;
                cy = n.y2;
            } else if (node instanceof RelativeQuadToNode) {
                RelativeQuadToNode n = (RelativeQuadToNode) node;
                path.quadTo(cx + n.dx1, cy + n.dy1, cx + n.dx2, cy + n.dy2);
                cx += n.dx2;
                cy += n.dy2;
            } else if (node == PathNodes.close) {
                path.close();
                cx = sx;
                cy = sy;
            }
            // After anything but a cubic curve, a reflective curve's first control point is the current point.
            rx = cx;
            ry = cy;
        }
        return path;
    }
}
