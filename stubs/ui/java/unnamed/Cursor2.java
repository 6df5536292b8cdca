/*
 * Stand-in for the UI toolkit (Compose-like): a text field's legacy state (whether it is active).
 */
package unnamed;

public final class Cursor2 {
    public boolean active;

    public boolean isActive() {
        return active;
    }
}
