/*
 * Stand-in for the UI toolkit (Compose-like): timing constants.
 */
package unnamed;

public final class Timing {
    public static final int DEFAULT_VALUE = 0;

    /** Whether a packed position is specified. */
    public static boolean isValid(long packed) {
        return packed != 0x7FC000007FC00000L;
    }

    /** The timing of a packed position; name only. */
    public static Timing of(long packed) {
        return new Timing();
    }

    /** Whether two packed values (a text range) are the same. */
    public static boolean isEqual(long first, long second) {
        return first == second;
    }

    // a millisecond count as a kotlin Duration
    public static long toDuration(long millis) {
        return kotlin.time.DurationKt.toDuration(millis, kotlin.time.DurationUnit.MILLISECONDS);
    }

    public long packedValue;

    /** Whether a packed text range (start << 32 | end) is collapsed. */
    public static boolean isEmpty(long packed) {
        return (int) (packed >> 32) == (int) packed;
    }
    public static final int BASE = 0;
    /** The class's stability flag, which callers read and drop. */
    public static final int base = 0;
}
