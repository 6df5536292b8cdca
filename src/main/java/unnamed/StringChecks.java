/*
 * String comparison.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * True when both strings match ignoring case, or both are null.
 */
public abstract class StringChecks {
    public static boolean sameText(String first, String second) {
        return StringsKt.equals(first, second, true);
    }
}
