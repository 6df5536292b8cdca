/*
 * Range helpers.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public abstract class RangeUtil {
    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** The range from start up to end, end excluded (Kotlin's until). */
    public static IntSpan range(int start, int end) {
        kotlin.ranges.IntRange range = RangesKt.until(start, end);
        return new IntSpan(range.getFirst(), range.getLast());
    }

    /** A text unit of value sp (TextUnit: Sp type bits over the value's float bits). */
    public static long sp(int value) {
        return pack(value, 4294967296L);
    }

    /** A text unit of this value and type bits. */
    public static long pack(float value, long type) {
        return type | Float.floatToRawIntBits(value) & 0xFFFFFFFFL;
    }
}
