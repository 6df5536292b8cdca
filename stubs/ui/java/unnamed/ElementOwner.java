/*
 * Stand-in for the UI toolkit (Compose-like): the owner a conditional modifier element belongs to
 * (the node that answers for it).
 */
package unnamed;

public interface ElementOwner {
}
