/*
 * Adds text-change type bits to an accessibility event from a node's semantics.
 */
package unnamed;

import android.view.accessibility.AccessibilityEvent;

public abstract class AccessibilityTextChange {
    public static final void applyTextChangeTypes(AccessibilityNode semanticsNode, AccessibilityEvent accessibilityEvent) {
        SemanticsConfig semanticsConfiguration = semanticsNode.config;
        SemanticsKey substitutionKey = SemanticsKeys.TextSubstitution;
        Object obj = semanticsConfiguration.props.get(substitutionKey);
        Object none = null;
        // When there is no text substitution, bit 1 is ORed into the event's existing types only
        // if a TextChangeStart value is present; otherwise the types are left as they are. A node
        // with a substitution goes to throwNoValue.
        if ((obj == null ? null : obj) == null) {
            SemanticsKey changeKey = SemanticsKeys.TextChangeStart;
            Object obj2 = semanticsConfiguration.props.get(changeKey);
            int changeType = (Timing) (obj2 != null ? obj2 : none) != null ? 1 : 0;
            accessibilityEvent.setContentChangeTypes(accessibilityEvent.getContentChangeTypes() | changeType);
            return;
        }
        CoroutineErrors.throwNoValue();
    }
}
