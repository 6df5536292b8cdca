/*
 * Stand-in for the UI toolkit (Compose-like): the modifier elements the layout node interprets
 * (see Modifier); lengths in dp. Padding and weight are the first-commit PaddingElement and
 * FloatValueElement (its value is whether the child fills its share), align is Modifier2.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ModifierElements {
    private ModifierElements() {
    }

    /** Two chains joined, outer first. */
    public static final class Combined implements UiModifier {
        public final Modifier outer;
        public final Modifier inner;

        Combined(Modifier outer, Modifier inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public void collect(List<Modifier> out) {
            outer.collect(out);
            inner.collect(out);
        }
    }

    public static final class Size implements UiModifier {
        public final float minWidth;
        public final float maxWidth;
        public final float minHeight;
        public final float maxHeight;

        public Size(float minWidth, float maxWidth, float minHeight, float maxHeight) {
            this.minWidth = minWidth;
            this.maxWidth = maxWidth;
            this.minHeight = minHeight;
            this.maxHeight = maxHeight;
        }
    }

    public static final class Fill implements UiModifier {
        public final float widthFraction;
        public final float heightFraction;

        public Fill(float widthFraction, float heightFraction) {
            this.widthFraction = widthFraction;
            this.heightFraction = heightFraction;
        }
    }

    public static final class AspectRatio implements UiModifier {
        public final float ratio;

        public AspectRatio(float ratio) {
            this.ratio = ratio;
        }
    }

    public static final class Background implements UiModifier {
        public final long color;
        public final RoundedCornerShape shape;

        public Background(long color, RoundedCornerShape shape) {
            this.color = color;
            this.shape = shape;
        }
    }

    public static final class Clickable implements UiModifier {
        public final ClickHandler onClick;
        public final boolean enabled;

        public Clickable(ClickHandler onClick, boolean enabled) {
            this.onClick = onClick;
            this.enabled = enabled;
        }
    }

    public static final class DrawBehind implements UiModifier {
        public final Function1 onDraw;

        public DrawBehind(Function1 onDraw) {
            this.onDraw = onDraw;
        }
    }

    /**
     * Padding by the host window's insets at layout time: the system bars' at the top and bottom
     * when the flags say so, and at the bottom also the soft keyboard's (ime) when it is shown.
     */
    public static final class InsetsPadding implements UiModifier {
        public final boolean top;
        public final boolean bottom;
        public final boolean ime;

        public InsetsPadding(boolean top, boolean bottom, boolean ime) {
            this.top = top;
            this.bottom = bottom;
            this.ime = ime;
        }
    }
}
