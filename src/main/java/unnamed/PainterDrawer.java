/*
 * Base for painters that draw into a canvas scope at a given size. draw() pushes alpha and
 * color-filter changes to the subclass only when they differ from the cached values. It insets the
 * canvas to the requested size, runs onDraw, and always removes the inset afterwards.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class PainterDrawer {
    public float alpha = 1.0f;
    public ColorFilterSpec colorFilter;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public PaintHandle paint;

    public abstract void applyAlpha(float alpha);

    public abstract void applyColorFilter(ColorFilterSpec filter);

    public abstract long getSize();

    public abstract void onDraw(CanvasScope scope);

    public final void draw(CanvasScope scope, long size, float drawAlpha, ColorFilterSpec filter) {
        DrawParams params = scope.getDrawParams();
        // alpha and colorFilter cache the last applied values, so applyAlpha and applyColorFilter
        // run only when a new value arrives.
        if (this.alpha != drawAlpha) {
            applyAlpha(drawAlpha);
            this.alpha = drawAlpha;
        }
        if (!Intrinsics.areEqual(this.colorFilter, filter)) {
            applyColorFilter(filter);
            this.colorFilter = filter;
        }
        LayoutDirection layoutDirection = scope.getLayoutDirection();
        if (this.layoutDirection != layoutDirection) {
            this.layoutDirection = layoutDirection;
        }
        // The inset trims the right and bottom edges by the difference between the drawing area
        // and the requested size. For example, an area of 200 by 100 with size 150 by 100 gives
        // insets of 50 and 0.
        float horizontalInset = Float.intBitsToFloat((int) (params.getSize() >> 32)) - Float.intBitsToFloat((int) (size >> 32));
        float verticalInset = Float.intBitsToFloat((int) (params.getSize() & 4294967295L)) - Float.intBitsToFloat((int) (size & 4294967295L));
        ((CanvasTransform) params.drawContext.transform).inset(0.0f, 0.0f, horizontalInset, verticalInset);
        try {
            // onDraw is skipped for zero or negative alpha and for a non-positive width or height.
            // The finally block reverses the inset even if onDraw throws.
            if (drawAlpha > 0.0f && Float.intBitsToFloat((int) (size >> 32)) > 0.0f && Float.intBitsToFloat((int) (size & 4294967295L)) > 0.0f) {
                onDraw(scope);
            }
        } finally {
            ((CanvasTransform) params.drawContext.transform).inset(-0.0f, -0.0f, -horizontalInset, -verticalInset);
        }
    }
}
