/*
 * Stand-in for the UI toolkit (Compose-like): what a draw block draws in: an android Canvas whose
 * origin is the top left of the drawn area, that area's size, and drawing calls in Compose's units:
 * colours are Compose colour longs (sRGB colour = argb << 32), points and sizes are two floats
 * packed in a long (x or width in the high 32 bits), lengths are pixels.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public class DrawScope extends CanvasScope implements Density {
    /** Compose's Color.Unspecified. */
    public static final long UNSPECIFIED_COLOR = 16L;

    private final Canvas canvas;
    private final float width;
    private final float height;
    private final float density;
    private final float fontScale;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DrawScope(Canvas canvas, float width, float height, float density, float fontScale) {
        this.canvas = canvas;
        this.width = width;
        this.height = height;
        this.density = density;
        this.fontScale = fontScale;
    }

    /** Two floats packed in a long (an Offset or a Size). */
    public static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    public static float first(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float second(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    /** The Compose colour for an ARGB int. */
    public static long color(int argb) {
        return (long) argb << 32;
    }

    /** The ARGB int of a Compose colour; Unspecified is transparent. */
    public static int toArgb(long color) {
        if ((color & 0x3FL) == 0L) {
            return (int) (color >>> 32);
        }
        return color == UNSPECIFIED_COLOR ? 0 : Color.toArgb(color);
    }

    public Canvas getCanvas() {
        return canvas;
    }

    public long getSize() {
        return pack(width, height);
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }

    private Paint paint(long color, float strokeWidth) {
        paint.setColor(toArgb(color));
        paint.setStyle(strokeWidth > 0f ? Paint.Style.STROKE : Paint.Style.FILL);
        paint.setStrokeWidth(strokeWidth);
        return paint;
    }

    public void drawLine(long color, long start, long end, float strokeWidth) {
        Paint p = paint(color, Math.max(strokeWidth, 1f));
        canvas.drawLine(first(start), second(start), first(end), second(end), p);
    }

    public void drawRect(long color, long topLeft, long size) {
        float left = first(topLeft);
        float top = second(topLeft);
        canvas.drawRect(left, top, left + first(size), top + second(size), paint(color, 0f));
    }

    public void drawRoundRect(long color, long topLeft, long size, float radius) {
        float left = first(topLeft);
        float top = second(topLeft);
        canvas.drawRoundRect(left, top, left + first(size), top + second(size), radius, radius, paint(color, 0f));
    }

    public void drawCircle(long color, float radius, long center) {
        canvas.drawCircle(first(center), second(center), radius, paint(color, 0f));
    }

    /** drawPath(path, color) with the default style (fill); style is a stroke width or null. */
    public static void drawPath$default(DrawScope scope, PathBuilder path, long color, Object style, int mask) {
        scope.drawPath(path.path, color, style instanceof Float ? (Float) style : 0f);
    }

    /** drawRect(color, alpha = alpha) over the whole area (topLeft and blend mode at their defaults). */
    public static void drawBackground$default(DrawScope scope, long color, long topLeft, float alpha, int blendMode, int mask) {
        int argb = toArgb(color);
        int a = Math.round(Color.alpha(argb) * alpha);
        scope.drawRect(color((argb & 0x00FFFFFF) | a << 24), 0L, scope.getSize());
    }

    /** Fills the path, or strokes it when strokeWidth is above 0. */
    public void drawPath(Path path, long color, float strokeWidth) {
        canvas.drawPath(path, paint(color, strokeWidth));
    }

    private DrawParams drawParams;

    /** Made on first use: only a painter asks for it. */
    @Override
    public DrawParams getDrawParams() {
        if (drawParams == null) {
            drawParams = new DrawParams(drawContext());
        }
        return drawParams;
    }

    // the draw context: its session restores the canvas, setDeadline sets the size drawn at
    public CameraHandle drawContext() {
        CameraHandle context = new CameraHandle() {
            @Override
            public Releasable getSession() {
                return canvas::restore;
            }

            @Override
            public void setDeadline(long size) {
                this.size = size;
            }
        };
        context.canvas = canvas;
        context.size = getSize();
        context.transform = new DrawTransform(canvas);
        return context;
    }
}
