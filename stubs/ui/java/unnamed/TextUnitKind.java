/*
 * Stand-in for the UI toolkit (Compose-like): a text unit's type (TextUnitType: its type bits, see
 * TextUnit): isSame compares two, describe names one.
 */
package unnamed;

public final class TextUnitKind {
    public final long type;

    public TextUnitKind(long type) {
        this.type = type;
    }

    public static boolean isSame(long first, long second) {
        return TextUnit.valuesEqual(first, second);
    }

    public static String describe(long type) {
        return TextUnit.describe(type);
    }
}
