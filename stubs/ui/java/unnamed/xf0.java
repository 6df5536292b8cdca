/*
 * Stand-in for the UI toolkit (Compose-like): the R8 name of the modifier node that NodeElement
 * makes: it holds the element's value, and V0 gives it a new one.
 */
package unnamed;

public final class xf0 extends Node {
    public g81 value;

    public xf0(g81 value, int defaults, Object marker) {
        this.value = value;
    }

    public void V0(g81 value) {
        this.value = value;
    }
}
