/*
 * Stand-in for the UI toolkit (Compose-like): semantics action keys (SetTextSubstitution: the action
 * that shows a translated text).
 */
package unnamed;

public final class SemanticActions {
    public static final Object textAction = new Object() {
        @Override
        public String toString() {
            return "SetTextSubstitution";
        }
    };

    private SemanticActions() {
    }
}
