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
