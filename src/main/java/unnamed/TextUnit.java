/*
 * Wraps a packed long unit value. Instances are compared and hashed by that long, and toString
 * prints them through describe.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class TextUnit {

    public long value;

    /**
     * The value is written before the fence, so the write is ordered before the new instance is
     * handed out.
     */
    public static final TextUnit of(long value) {
        TextUnit unit = new TextUnit();
        unit.value = value;
        VarHandle.storeStoreFence();
        return unit;
    }

    public static final boolean valuesEqual(long first, long second) {
        return first == second;
    }

    // The unit kind is stored in the upper 32 bits: 1 for Sp, 2 for Em
    public static String describe(long value) {
        // Matching is on the whole long, so a value with any nonzero low 32 bits, such as
        // 4294967297, reports Invalid.
        if (valuesEqual(value, 0L)) {
            return "Unspecified";
        }
        if (valuesEqual(value, 4294967296L)) {
            return "Sp";
        }
        if (valuesEqual(value, 8589934592L)) {
            return "Em";
        }
        return "Invalid";
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof TextUnit && this.value == ((TextUnit) other).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        return describe(value);
    }

}
