/*
 * Holds default text style values and the helpers that build and interpolate span styles. The
 * static initializer turns the palette's default text color into a foreground style once. merge
 * lays a set of optional overrides over an existing TextSpanStyle and returns the same instance
 * when nothing would change. lerpDiscrete and lerpColor interpolate between two values and snap to
 * one end when they cannot blend. In all of these the long 16 means an unspecified color, and a
 * packed unit whose masked type bits are zero means an unspecified unit.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.internal.Intrinsics;

public abstract class TextStyleDefaults {
    public static final ForegroundStyle defaultColorStyle;
    public static final long defaultFontSize = RangeUtil.sp(14);
    public static final long defaultLetterSpacing = RangeUtil.sp(0);
    public static final long defaultBackground = ColorPalette.backgroundDefault;

    static {
        long j = ColorPalette.textDefault;
        ForegroundStyle style;
        // 16 is the packed value of an unspecified color
        if (j != 16) {
            SolidForeground solid = new SolidForeground();
            style = solid;
            solid.color = j;
            if (j == 16) zn0Fail("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
            VarHandle.storeStoreFence();
        } else {
            style = UnspecifiedForeground.INSTANCE;
        }
        defaultColorStyle = style;
    }

    private static void zn0Fail(String message) {
        TextPreconditions.fail(message);
    }

    /**
     * An argument left null, 16, or with zero type bits means the style keeps its own value. The
     * method first checks whether every given override already equals the current value, and only
     * if one differs does it build a new TextSpanStyle field by field.
     */
    public static final TextSpanStyle merge(TextSpanStyle style, long color, Brush brush, float alpha, long fontSize,
            FontWeightSpec fontWeight, FontStyleSpec fontStyle, FontSynthesisSpec fontSynthesis, FontFamilySpec fontFamily,
            String fontFeatures, long letterSpacing, BaselineShiftSpec baselineShift, GeometricTransform geometricTransform,
            LocaleListSpec localeList, long background, DecorationSpec decoration, Shadow shadow,
            PlatformSpanStyle platformStyle, DrawStyleSpec drawStyle) {
        TextUnitKind[] kinds = TextUnitBox.TYPES;
        // Zero masked type bits mark the font size as unspecified. Such a size counts as no change
        // in the check below, and the merge keeps style.fontSize.
        long fontSizeType = fontSize & 1095216660480L;

        // The style is returned as it is when none of the given values would change it
        boolean unchanged = fontSizeType == 0L || TextUnitBox.sameAs(fontSize, style.fontSize);
        // A plain color is compared only when no brush is given, because a brush replaces the
        // color in the foreground built below.
        if (unchanged && brush == null && color != 16L) {
            long currentColor = style.foreground.color();
            int marker = ColorPalette.marker;
            unchanged = ColorValues.same(color, currentColor);
        }
        unchanged = unchanged
                && (fontStyle == null || fontStyle.equals(style.fontStyle))
                && (fontWeight == null || fontWeight.equals(style.fontWeight))
                && (fontFamily == null || fontFamily == style.fontFamily)
                && ((letterSpacing & 1095216660480L) == 0L || TextUnitBox.sameAs(letterSpacing, style.letterSpacing))
                && (decoration == null || decoration.equals(style.decoration))
                && Intrinsics.areEqual(brush, style.foreground.brush())
                && (brush == null || alpha == style.foreground.alpha())
                && (fontSynthesis == null || fontSynthesis.equals(style.fontSynthesis))
                && (fontFeatures == null || fontFeatures.equals(style.fontFeatures))
                && (baselineShift == null || baselineShift.equals(style.baselineShift))
                && (geometricTransform == null || geometricTransform.equals(style.geometricTransform))
                && (localeList == null || localeList.equals(style.localeList));
        // The background is compared only when it is specified, so an unspecified background never
        // counts as a change.
        if (unchanged && background != 16L) {
            long currentBackground = style.background;
            int marker = ColorPalette.marker;
            unchanged = ColorValues.same(background, currentBackground);
        }
        if (unchanged
                && (shadow == null || shadow.equals(style.shadow))
                && (platformStyle == null || platformStyle.equals(style.platformStyle))
                && (drawStyle == null || drawStyle.equals(style.drawStyle))) {
            return style;
        }

        UnspecifiedForeground unspecified = UnspecifiedForeground.INSTANCE;
        ForegroundStyle foreground;
        // A brush takes priority over the color argument. A SolidBrush becomes a solid color with
        // the alpha applied through ComposeOps.withAlpha. A GradientBrush keeps its alpha inside a
        // BrushForeground. Any other brush type reaches CoroutineErrors.unreachable().
        if (brush != null) {
            if (!(brush instanceof SolidBrush)) {
                if (!(brush instanceof ShaderBrush)) {
                    CoroutineErrors.unreachable();
                    return null;
                }
                foreground = new BrushForeground((ShaderBrush) brush, alpha);
            } else {
                long solidColor = ComposeOps.withAlpha(alpha, ((SolidBrush) brush).color);
                // If applying the alpha gives the unspecified value 16, the foreground falls back
                // to the unspecified instance, so the current foreground is kept below.
                if (solidColor != 16L) {
                    SolidForeground solid = new SolidForeground();
                    foreground = solid;
                    solid.color = solidColor;
                    if (solidColor == 16L) {
                        TextPreconditions.fail("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
                    }
                    VarHandle.storeStoreFence();
                } else {
                    foreground = unspecified;
                }
            }
        } else if (color != 16L) {
            SolidForeground solid = new SolidForeground();
            foreground = solid;
            solid.color = color;
            if (color == 16L) {
                TextPreconditions.fail("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
            }
            VarHandle.storeStoreFence();
        } else {
            foreground = unspecified;
        }

        // Combine with the current foreground; a brush keeps the current alpha when its own is NaN
        ForegroundStyle current = style.foreground;
        current.getClass();
        if (foreground instanceof BrushForeground) {
            if (current instanceof BrushForeground) {
                BrushForeground incoming = (BrushForeground) foreground;
                float incomingAlpha = incoming.alpha;
                foreground = new BrushForeground(incoming.brush, Float.isNaN(incomingAlpha) ? ((BrushForeground) current).alpha : incomingAlpha);
            }
        } else if (current instanceof BrushForeground) {
            foreground = current;
        } else if (foreground.equals(unspecified)) {
            foreground = current;
        }

        // Each remaining field takes the override when one is given and the style's value
        // otherwise, using the same null, 16 and zero-type-bit tests as the comparison above.
        FontFamilySpec mergedFamily = fontFamily == null ? style.fontFamily : fontFamily;
        long mergedFontSize = fontSizeType == 0L ? style.fontSize : fontSize;
        FontWeightSpec mergedWeight = fontWeight == null ? style.fontWeight : fontWeight;
        FontStyleSpec mergedFontStyle = fontStyle == null ? style.fontStyle : fontStyle;
        FontSynthesisSpec mergedSynthesis = fontSynthesis == null ? style.fontSynthesis : fontSynthesis;
        String mergedFeatures = fontFeatures == null ? style.fontFeatures : fontFeatures;
        long mergedLetterSpacing = (letterSpacing & 1095216660480L) == 0L ? style.letterSpacing : letterSpacing;
        BaselineShiftSpec mergedBaselineShift = baselineShift == null ? style.baselineShift : baselineShift;
        GeometricTransform mergedTransform = geometricTransform == null ? style.geometricTransform : geometricTransform;
        LocaleListSpec mergedLocales = localeList == null ? style.localeList : localeList;
        long mergedBackground = background != 16L ? background : style.background;
        DecorationSpec mergedDecoration = decoration == null ? style.decoration : decoration;
        Shadow mergedShadow = shadow == null ? style.shadow : shadow;
        PlatformSpanStyle currentPlatform = style.platformStyle;
        PlatformSpanStyle mergedPlatform = currentPlatform == null ? platformStyle : currentPlatform;
        DrawStyleSpec mergedDrawStyle = drawStyle == null ? style.drawStyle : drawStyle;
        return new TextSpanStyle(foreground, mergedFontSize, mergedWeight, mergedFontStyle, mergedSynthesis, mergedFamily,
                mergedFeatures, mergedLetterSpacing, mergedBaselineShift, mergedTransform, mergedLocales, mergedBackground,
                mergedDecoration, mergedShadow, mergedPlatform, mergedDrawStyle);
    }

    /**
     * Snaps instead of blending. Any fraction below 0.5 gives start, so 0.49 gives start, while
     * 0.5 and above give stop.
     */
    public static final Object lerpDiscrete(Object start, Object stop, float fraction) {
        return fraction < 0.5d ? start : stop;
    }

    /**
     * Interpolates two packed text unit values. When both carry type bits, their value parts are
     * blended with CommonFunctions.lerp and repacked with the start's type bits. If either value
     * is unspecified, lerpDiscrete chooses between the boxed values instead.
     */
    public static final long lerpColor(float fraction, long start, long stop) {
        TextUnitKind[] kinds = TextUnitBox.TYPES;
        long startType = start & 1095216660480L;
        if (startType != 0) {
            long stopType = 1095216660480L & stop;
            if (stopType != 0) {
                if (startType == 0 || stopType == 0) {
                    UnitPreconditions.fail("Cannot perform operation for Unspecified type.");
                }
                // Two different unit kinds cause a failure that names both kinds, instead of a
                // blend across units.
                if (!TextUnitKind.isSame(TextUnitBox.typeOf(start), TextUnitBox.typeOf(stop))) {
                    UnitPreconditions.fail("Cannot perform operation for " + TextUnitKind.describe(TextUnitBox.typeOf(start)) + " and " + TextUnitKind.describe(TextUnitBox.typeOf(stop)));
                }
                float startValue = TextUnitBox.valueOf(start);
                float stopValue = TextUnitBox.valueOf(stop);
                return RangeUtil.pack(CommonFunctions.lerp(startValue, stopValue, fraction), startType);
            }
        }
        // For example, an unspecified start with a fraction of 0.3 returns start unchanged, and
        // with 0.7 it returns stop.
        TextUnitBox discrete = (TextUnitBox) lerpDiscrete(TextUnitBox.box(start), TextUnitBox.box(stop), fraction);
        return discrete.packed;
    }
}
