/*
 * Stand-in for the UI toolkit (Compose-like): the modifier node that NodeElement makes: it holds
 * the element's value, and setValue gives it a new one.
 */
package unnamed;

public final class ValueNode extends Node {
    public NodeValue value;

    public ValueNode(NodeValue value, int defaults, Object marker) {
        this.value = value;
    }

    public void setValue(NodeValue value) {
        this.value = value;
    }
}
