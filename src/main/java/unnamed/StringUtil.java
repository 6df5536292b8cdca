/*
 * String helpers with Kotlin's whitespace rules.
 */
package unnamed;

import kotlin.text.StringsKt;

public abstract class StringUtil {
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** indexOf with its defaults (mask 6: from startIndex, case-sensitive). */
    public static int indexOf(CharSequence text, char c, int startIndex, int defaultsMask) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    /**
     * The text's lines, split at \r\n, \n or \r, produced lazily.
     */
    public static TextSequence splitLines(CharSequence text) {
        return new TextSequence(StringsKt.lineSequence(text));
    }

    public static String substringAfterLast(String text, char delimiter, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }
}
