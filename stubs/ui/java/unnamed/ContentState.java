/*
 * Stand-in for the UI toolkit (Compose-like): the state holding a lazy list's current content.
 */
package unnamed;

public final class ContentState {
    public Object value;

    public Object getValue() {
        return value;
    }
}
