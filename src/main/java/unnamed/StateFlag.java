/*
 * A shared boolean flag object (one instance per value, compared by identity).
 */
package unnamed;

public final class StateFlag {
    public final boolean value;

    public StateFlag(boolean value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "StateFlag(" + value + ")";
    }
}
