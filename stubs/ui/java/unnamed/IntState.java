/*
 * Stand-in for the UI toolkit (Compose-like): an int cell of a scroll state. Changes are not
 * composition state (they move content at layout, no recomposition is needed).
 */
package unnamed;

public final class IntState {
    private volatile int value;

    public IntState(int value) {
        this.value = value;
    }

    public int getInt() {
        return value;
    }

    public void setInt(int value) {
        this.value = value;
    }
}
