/*
 * Stand-in for the UI toolkit (Compose-like): a modifier node.
 */
package unnamed;

public class Node {
}
