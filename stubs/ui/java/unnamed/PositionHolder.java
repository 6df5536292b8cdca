/*
 * Stand-in for the UI toolkit (Compose-like): a pointer position (packed offset) held in state.
 */
package unnamed;

public final class PositionHolder {
    public final long position;

    public PositionHolder(long position) {
        this.position = position;
    }
}
