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
}
