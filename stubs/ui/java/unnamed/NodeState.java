/*
 * Stand-in for the UI toolkit (Compose-like): the item content factory of a lazy layout (its node state, item provider and content cache).
 */
package unnamed;

public final class NodeState {
    public NodeStateHolder node;
    public Object holder;
    public NodeMap map;
}
