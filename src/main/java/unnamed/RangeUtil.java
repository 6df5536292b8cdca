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
}
