/*
 * Stand-in for the UI toolkit (Compose-like): AccessibilityAction, a semantics action with its label
 * and the function that performs it.
 */
package unnamed;

public final class LabeledAction {
    public final String label;
    public final Object action;

    public LabeledAction(String label, Object action) {
        this.label = label;
        this.action = action;
    }
}
