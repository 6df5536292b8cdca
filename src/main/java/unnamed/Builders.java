/*
 * The hash step and string builder of a value's hashCode and toString (see MiscUtils).
 */
package unnamed;

public abstract class Builders {
    public static int hashStep(long value, int seed, int multiplier) {
        return MiscUtils.hashLong(value, seed, multiplier);
    }

    public static StringBuilder builder(String a, String b, String c, String d, String e) {
        return MiscUtils.buildFourStrings(a, b, c, d, e);
    }
}
