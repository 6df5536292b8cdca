/*
 * Stand-in for the UI toolkit (Compose-like): SemanticsActions (SemanticsActions is its other name),
 * the semantics action keys: SetTextSubstitution (the action that shows a translated text), ScrollBy
 * and ScrollToIndex.
 */
package unnamed;

public class SemanticActions {
    public static final Object textAction = new SemanticsKey("SetTextSubstitution");
    public static final SemanticsKey SCROLL_BY = new SemanticsKey("ScrollBy");
    public static final SemanticsKey SCROLL_TO_INDEX = new SemanticsKey("ScrollToIndex");

    SemanticActions() {
    }
}
