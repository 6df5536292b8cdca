/*
 * Stand-in for the UI toolkit (Compose-like): the R8 name of the modifier node that NodeElement
 * makes: it holds the element's value, and V0 gives it a new one.
 */
package unnamed;

public final class xf0 extends Node {
    public NodeValue value;

    public xf0(NodeValue value, int defaults, Object marker) {
        this.value = value;
    }

    public void V0(NodeValue value) {
        this.value = value;
    }
}
