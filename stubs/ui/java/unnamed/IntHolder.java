// Stand-in for the UI toolkit (Compose-like): an int value holder.
package unnamed;

public final class IntHolder {
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
