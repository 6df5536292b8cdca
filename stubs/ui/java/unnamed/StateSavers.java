/*
 * Stand-in for the UI toolkit (Compose-like): saving a value for the saved instance state through
 * a saver (a ComposeFunction1 from the value to its saved form). The text and selection savers
 * keep the value as it is.
 */
package unnamed;

public final class StateSavers {
    public static final ComposeFunction1 textSaver = new ComposeFunction1() {
        @Override
        public Object apply(Object value) {
            return value;
        }
    };
    public static final ComposeFunction1 selectionSaver = textSaver;

    /** The saved form of value (null stays null). */
    public static Object save(Object value, ComposeFunction1 saver, ScopeHandle scope) {
        return value == null ? null : saver.apply(value);
    }
}
