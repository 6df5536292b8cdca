/*
 * Stand-in for the UI toolkit (Compose-like): the value that NodeElement hands to
 * its node (xf0); name only.
 */
package unnamed;

public class NodeValue {
}
