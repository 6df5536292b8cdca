/*
 * Stand-in for the UI toolkit (Compose-like): a semantics node as accessibility sees it, with the
 * configuration of its semantics properties.
 */
package unnamed;

public class AccessibilityNode {
    public final SemanticsConfig config = new SemanticsConfig();
}
