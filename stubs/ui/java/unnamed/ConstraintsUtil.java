/*
 * Stand-in for the UI toolkit (Compose-like): layout constraints (minimum and maximum width and
 * height in pixels) packed in one long, 16 bits each: minWidth, maxWidth, minHeight, maxHeight from
 * the high end. A maximum of 0xFFFF (or anything at or above it) is unbounded and reads back as
 * Integer.MAX_VALUE.
 */
package unnamed;

import android.view.View;

public final class ConstraintsUtil {
    public static final int INFINITY = Integer.MAX_VALUE;
    private static final int MASK = 0xFFFF;

    private ConstraintsUtil() {
    }

    public static long make(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return (long) field(minWidth) << 48 | (long) field(maxWidth) << 32 | (long) field(minHeight) << 16 | field(maxHeight);
    }

    public static long fixed(int width, int height) {
        return make(width, width, height, height);
    }

    private static int field(int value) {
        return value < 0 ? 0 : Math.min(value, MASK);
    }

    private static int read(long constraints, int shift) {
        int value = (int) (constraints >>> shift) & MASK;
        return value == MASK ? INFINITY : value;
    }

    public static int minWidth(long constraints) {
        return read(constraints, 48);
    }

    public static int maxWidth(long constraints) {
        return read(constraints, 32);
    }

    public static int minHeight(long constraints) {
        return read(constraints, 16);
    }

    public static int maxHeight(long constraints) {
        return read(constraints, 0);
    }

    /**
     * A copy with the given bounds; bit i of defaults keeps the original value of argument i
     * (0 minWidth, 1 maxWidth, 2 minHeight, 3 maxHeight).
     */
    public static long copy(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        return make((defaults & 1) != 0 ? minWidth(constraints) : minWidth,
                (defaults & 2) != 0 ? maxWidth(constraints) : maxWidth,
                (defaults & 4) != 0 ? minHeight(constraints) : minHeight,
                (defaults & 8) != 0 ? maxHeight(constraints) : maxHeight);
    }

    public static int constrainWidth(long constraints, int width) {
        return Math.max(minWidth(constraints), Math.min(maxWidth(constraints), width));
    }

    public static int constrainHeight(long constraints, int height) {
        return Math.max(minHeight(constraints), Math.min(maxHeight(constraints), height));
    }

    /** The constraints grown (or, for negative amounts, shrunk) by the given amounts, never below 0. */
    public static long offset(long constraints, int horizontal, int vertical) {
        int minWidth = Math.max(0, minWidth(constraints) + horizontal);
        int maxWidth = maxWidth(constraints);
        int minHeight = Math.max(0, minHeight(constraints) + vertical);
        int maxHeight = maxHeight(constraints);
        return make(minWidth, maxWidth == INFINITY ? INFINITY : Math.max(minWidth, maxWidth + horizontal),
                minHeight, maxHeight == INFINITY ? INFINITY : Math.max(minHeight, maxHeight + vertical));
    }

    /** The constraints a parent view's measure specs give. */
    public static long fromMeasureSpecs(int widthSpec, int heightSpec) {
        int width = View.MeasureSpec.getSize(widthSpec);
        int height = View.MeasureSpec.getSize(heightSpec);
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        return make(widthMode == View.MeasureSpec.EXACTLY ? width : 0,
                widthMode == View.MeasureSpec.UNSPECIFIED ? INFINITY : width,
                heightMode == View.MeasureSpec.EXACTLY ? height : 0,
                heightMode == View.MeasureSpec.UNSPECIFIED ? INFINITY : height);
    }

    /** The measure spec for one axis of these constraints (for measuring an Android view). */
    public static int toMeasureSpec(int min, int max) {
        if (max == INFINITY) {
            return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        return View.MeasureSpec.makeMeasureSpec(max, min == max ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
    }
}
