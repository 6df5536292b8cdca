/*
 * Adds text-change type bits to an accessibility event from a node's semantics.
 */
package unnamed;

import android.view.accessibility.AccessibilityEvent;

public abstract class AccessibilityTextChange {
    public static final void applyTextChangeTypes(AccessibilityNode semanticsNode, AccessibilityEvent accessibilityEvent) {
        SemanticsConfig semanticsConfiguration = semanticsNode.config;
        Object substitution = semanticsConfiguration.props.get(SemanticsKeys.TextSubstitution);
        // When there is no text substitution, bit 1 is ORed into the event's existing types only
        // if a TextChangeStart value is present; otherwise the types are left as they are. A node
        // with a substitution goes to throwNoValue.
        if (substitution == null) {
            Object changeStart = semanticsConfiguration.props.get(SemanticsKeys.TextChangeStart);
            int changeType = (Timing) changeStart != null ? 1 : 0;
            accessibilityEvent.setContentChangeTypes(accessibilityEvent.getContentChangeTypes() | changeType);
            return;
        }
        CoroutineErrors.throwNoValue();
    }
}
