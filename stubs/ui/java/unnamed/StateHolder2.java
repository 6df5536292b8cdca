/*
 * Stand-in for the UI toolkit (Compose-like): a State read by a lazy layout; it holds one value.
 */
package unnamed;

public final class StateHolder2 implements StateValue {
    public Object value;

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
