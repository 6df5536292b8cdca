/*
 * Stand-in for the UI toolkit (Compose-like): the text leaf, a measure policy that lays a string
 * out with android.text.StaticLayout (size in sp times font scale and density, colour, font
 * weight 100..900, at most maxLines lines ending in an ellipsis, alignment within the width) and
 * draws it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.List;

public final class TextLeaf implements MeasurePolicy, NodeDrawer {
    public final String text;
    public final float fontSizeSp;
    public final long color;
    public final int fontWeight;
    public final int maxLines;
    public final Layout.Alignment alignment;
    private StaticLayout layout;

    public TextLeaf(String text, float fontSizeSp, long color, int fontWeight, int maxLines, Layout.Alignment alignment) {
        this.text = text == null ? "" : text;
        this.fontSizeSp = fontSizeSp;
        this.color = color;
        this.fontWeight = fontWeight;
        // A maxLines of zero or below means no limit in this stub, while Compose's Text rejects a
        // maxLines below one.
        this.maxLines = maxLines <= 0 ? Integer.MAX_VALUE : maxLines;
        this.alignment = alignment == null ? Layout.Alignment.ALIGN_NORMAL : alignment;
    }

    private StaticLayout build(TextPaint paint, int width) {
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(0, width))
                .setAlignment(alignment)
                .setIncludePad(false)
                .setMaxLines(maxLines);
        if (maxLines != Integer.MAX_VALUE) {
            builder.setEllipsize(TextUtils.TruncateAt.END);
        }
        return builder.build();
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setTextSize(fontSizeSp * scope.getFontScale() * scope.getDensity());
        paint.setColor(DrawScope.toArgb(color));
        // A weight outside 1..1000 is clamped in this stub, while Compose's FontWeight throws for
        // it.
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Math.max(1, Math.min(1000, fontWeight)), false));
        int desired = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
        int width = ConstraintsUtil.constrainWidth(constraints, desired);
        layout = build(paint, width);
        return scope.layout(width, layout.getHeight(), null, null);
    }

    @Override
    public void draw(LayoutNode node, Canvas canvas) {
        if (layout != null) {
            layout.draw(canvas);
        }
    }
}
