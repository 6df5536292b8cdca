/*
 * Stand-in for the UI toolkit (Compose-like): SemanticsModifierNode, a node that sets semantics properties on the receiver.
 */
package unnamed;

public interface SemanticsProvider {
    void applySemantics(SemanticsReceiver receiver);
}
