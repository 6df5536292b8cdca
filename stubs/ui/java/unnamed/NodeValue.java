/*
 * Stand-in for the UI toolkit (Compose-like): the value that NodeElement hands to
 * its node (ValueNode); name only.
 */
package unnamed;

public class NodeValue {
}
