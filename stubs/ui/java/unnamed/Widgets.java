/*
 * Stand-in for the UI toolkit (Compose-like): the material-style widgets the screens use, built on
 * layout nodes: text, icons, a status row, a card, a filled button (blue with its word in white
 * when enabled, grey when disabled), a linear progress bar, a coloured dot and an image; and the
 * local holding the window's system-bar insets. Colours come from the palette local, text styles
 * from the type scale local. Content is a lambda of (composer, changed) or of (scope, composer,
 * changed).
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.Layout;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Widgets {
    /** The window's system-bar insets in dp (the host view provides them). */
    public static final CompositionLocal localInsets = new CompositionLocal(() -> new InsetValues(0f, 0f));

    private static final int TEXT_KEY = 0x5701;
    private static final int ICON_KEY = 0x5702;
    private static final int STATUS_KEY = 0x5703;
    private static final int CARD_KEY = 0x5704;
    private static final int BUTTON_KEY = 0x5705;
    private static final int PROGRESS_KEY = 0x5706;
    private static final int DOT_KEY = 0x5707;
    private static final int IMAGE_KEY = 0x5708;
    private static final int OPTIONAL_KEY = 0x5709;
    private static final int ICON_BUTTON_KEY = 0x570A;

    private Widgets() {
    }

    public static Palette palette(GroupComposer composer) {
        return (Palette) composer.consume(ThemeValues.localPalette);
    }

    public static TypeScale typeScale(GroupComposer composer) {
        return (TypeScale) composer.consume(TypeLocals.typeScale);
    }

    static boolean specified(long color) {
        return color != 0L && color != DrawScope.UNSPECIFIED_COLOR;
    }

    static Modifier orEmpty(Modifier modifier) {
        return modifier == null ? EmptyModifier.INSTANCE : modifier;
    }

    /** Calls content with the composer (and a column scope first when it takes three arguments). */
    public static void content(Object content, GroupComposer composer) {
        if (content == null) {
            return;
        }
        if (content instanceof TriFunction) {
            ((TriFunction) content).apply(ColumnContext.INSTANCE, composer, 0);
        } else if (content instanceof Function2) {
            ((Function2) content).invoke(composer, 0);
        } else {
            ((Function3) content).invoke(ColumnContext.INSTANCE, composer, 0);
        }
    }

    /** Opens a column node; the caller composes the children and closes it with endGroup(true). */
    public static void openColumn(GroupComposer composer, Modifier modifier, Arrangement arrangement, Alignment alignment) {
        LayoutNode.open(composer, RowColumnPolicy.column(arrangement, alignment), orEmpty(modifier));
    }

    /** Opens a row node; the caller composes the children and closes it with endGroup(true). */
    public static void openRow(GroupComposer composer, Modifier modifier, Arrangement arrangement, Alignment alignment) {
        LayoutNode.open(composer, RowColumnPolicy.row(arrangement, alignment), orEmpty(modifier));
    }

    /**
     * Text in a style; the colour is color when specified, else the style's, else the palette's
     * text colour. maxLines 0 means no limit.
     */
    public static void text(GroupComposer composer, String text, Modifier modifier, TextStyle style, long color, int maxLines) {
        composer.startGroup(TEXT_KEY);
        TextStyle s = style != null ? style : typeScale(composer).bodyStyle;
        long c = specified(color) ? color : specified(s.color) ? s.color : palette(composer).text;
        LayoutNode.leaf(composer, new TextLeaf(text, s.fontSize, c, s.fontWeight, maxLines, Layout.Alignment.ALIGN_NORMAL), orEmpty(modifier));
        composer.endGroup(false);
    }

    /** A vector icon at its default size, tinted (the palette's text colour when tint is unspecified). */
    public static void icon(GroupComposer composer, ImageVector icon, long tint, Modifier modifier) {
        composer.startGroup(ICON_KEY);
        long t = specified(tint) ? tint : palette(composer).text;
        LayoutNode.leaf(composer, new IconLeaf(icon, t), orEmpty(modifier));
        composer.endGroup(false);
    }

    /** A filled circle of the given colour and size in dp. */
    public static void dot(GroupComposer composer, long color, float size) {
        composer.startGroup(DOT_KEY);
        LayoutNode.leaf(composer, DefaultStyle.INSTANCE,
                Modifier.background(Modifier.size(EmptyModifier.INSTANCE, size, size), color, RoundedCornerShape.CIRCLE));
        composer.endGroup(false);
    }

    /** A bitmap as wide as its place, keeping its aspect ratio. */
    public static void image(GroupComposer composer, Bitmap bitmap, Modifier modifier) {
        composer.startGroup(IMAGE_KEY);
        LayoutNode.leaf(composer, new ImageLeaf(bitmap), orEmpty(modifier));
        composer.endGroup(false);
    }

    /**
     * A row with the content (an icon) at the start and the title over the label (when there is
     * one) beside it.
     */
    public static void statusRow(String title, Modifier modifier, String label, Object content, GroupComposer composer, int changed) {
        composer.startGroup(STATUS_KEY);
        Palette palette = palette(composer);
        TypeScale type = typeScale(composer);
        openRow(composer, modifier, Arrangement.spacedBy(12f), Alignment.CenterVertically);
        content(content, composer);
        openColumn(composer, Modifier.weight(EmptyModifier.INSTANCE, 1f, true), Arrangement.spacedBy(2f), Alignment.Start);
        text(composer, title, null, type.titleStyle, palette.text, 0);
        composer.startGroup(OPTIONAL_KEY);
        if (label != null) {
            text(composer, label, null, type.smallStyle, palette.mutedColor, 0);
        }
        composer.endGroup(false);
        composer.endGroup(true);
        composer.endGroup(true);
        composer.endGroup(false);
    }

    /** A surface-coloured rounded card with 16 dp of padding around the content column. */
    public static void card(Modifier modifier, Object shape, Object colors, Object content, GroupComposer composer, int changed, int defaults) {
        composer.startGroup(CARD_KEY);
        Palette palette = palette(composer);
        Modifier m = Modifier.padding(Modifier.background(orEmpty(modifier), palette.surface, new RoundedCornerShape(12f, false)), 16f);
        openColumn(composer, m, Arrangement.spacedBy(8f), Alignment.Start);
        content(content, composer);
        composer.endGroup(true);
        composer.endGroup(false);
    }

    /**
     * A filled button with an optional leading icon and its label. Enabled, it takes the container
     * and content colours (the palette's primary and on-primary when they are unspecified or
     * defaulted by bits 5 and 6) and calls onClick when tapped; disabled, it is grey and ignores
     * taps. Bit 4 of defaults leaves enabled at its default, true.
     */
    public static void actionButton(String label, ClickHandler onClick, Modifier modifier, ImageVector icon, boolean enabled,
            long containerColor, long contentColor, GroupComposer composer, int changed, int defaults) {
        enabled |= (defaults & 16) != 0;
        composer.startGroup(BUTTON_KEY);
        Palette palette = palette(composer);
        TypeScale type = typeScale(composer);
        long container = enabled ? ((defaults & 32) == 0 && specified(containerColor) ? containerColor : palette.primary)
                : palette.disabledContainer;
        long contentTint = enabled ? ((defaults & 64) == 0 && specified(contentColor) ? contentColor : palette.onPrimary)
                : palette.disabledContent;
        Modifier m = Modifier.sizeIn(orEmpty(modifier), Float.NaN, Float.NaN, 48f, Float.NaN);
        m = Modifier.background(m, container, new RoundedCornerShape(24f, false));
        m = Modifier.clickable(m, enabled, onClick);
        m = Modifier.padding(m, 20f, 12f);
        openRow(composer, m, Arrangement.centeredBy(8f), Alignment.CenterVertically);
        composer.startGroup(OPTIONAL_KEY);
        if (icon != null) {
            icon(composer, icon, contentTint, Modifier.size(EmptyModifier.INSTANCE, 18f, 18f));
        }
        composer.endGroup(false);
        text(composer, label, null, new TextStyle(15f, 600, DrawScope.UNSPECIFIED_COLOR), contentTint, 1);
        composer.endGroup(true);
        composer.endGroup(false);
    }

    /**
     * A 48 dp round button around the content (an icon); it calls onClick when tapped while
     * enabled (bit 2 of defaults leaves enabled at its default, true).
     */
    public static void iconButton(ClickHandler onClick, Modifier modifier, boolean enabled, Object content, GroupComposer composer,
            int changed, int defaults) {
        enabled |= (defaults & 4) != 0;
        composer.startGroup(ICON_BUTTON_KEY);
        Modifier m = Modifier.sizeIn(orEmpty(modifier), 48f, Float.NaN, 48f, Float.NaN);
        m = Modifier.clickable(Modifier.background(m, palette(composer).disabledContainer, new RoundedCornerShape(24f, false)), enabled, onClick);
        LayoutNode.open(composer, new BoxPolicy(Alignment.Center, false), m);
        content(content, composer);
        composer.endGroup(true);
        composer.endGroup(false);
    }

    /**
     * A filled button around the content (its label): the palette's primary colour, onClick when
     * tapped while enabled (bit 2 of defaults leaves enabled at its default, true).
     */
    public static void primaryButton(ClickHandler onClick, Modifier modifier, boolean enabled, Object content, GroupComposer composer,
            int changed, int defaults) {
        enabled |= (defaults & 4) != 0;
        composer.startGroup(BUTTON_KEY);
        Palette palette = palette(composer);
        Modifier m = Modifier.sizeIn(orEmpty(modifier), Float.NaN, Float.NaN, 48f, Float.NaN);
        m = Modifier.background(m, enabled ? palette.primary : palette.disabledContainer, new RoundedCornerShape(24f, false));
        m = Modifier.padding(Modifier.clickable(m, enabled, onClick), 20f, 12f);
        openRow(composer, m, Arrangement.centeredBy(8f), Alignment.CenterVertically);
        content(content, composer);
        composer.endGroup(true);
        composer.endGroup(false);
    }

    /** A 4 dp bar filled to progress (0..1) in color (the primary colour when unspecified). */
    public static void linearProgress(float progress, Modifier modifier, long color, GroupComposer composer, int changed, int defaults) {
        composer.startGroup(PROGRESS_KEY);
        Palette palette = palette(composer);
        long bar = specified(color) ? color : palette.primary;
        float fraction = Math.max(0f, Math.min(1f, progress));
        Modifier track = Modifier.background(Modifier.height(Modifier.fillMaxWidth(orEmpty(modifier), 1f), 4f), palette.disabledContainer,
                new RoundedCornerShape(2f, false));
        LayoutNode.open(composer, DefaultStyle.INSTANCE, track);
        composer.startGroup(OPTIONAL_KEY);
        if (fraction > 0f) {
            LayoutNode.leaf(composer, DefaultStyle.INSTANCE, Modifier.background(
                    Modifier.height(Modifier.fillMaxWidth(EmptyModifier.INSTANCE, fraction), 4f), bar, new RoundedCornerShape(2f, false)));
        }
        composer.endGroup(false);
        composer.endGroup(true);
        composer.endGroup(false);
    }
}
