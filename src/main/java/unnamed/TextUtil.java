/*
 * kotlin.text helpers: replace every occurrence, and equality that may ignore case.
 */
package unnamed;

import kotlin.text.StringsKt;

public abstract class TextUtil {
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean sameText(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }
}
