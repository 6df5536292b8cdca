/*
 * Stand-in for the UI toolkit (Compose-like): a text field's focus state.
 */
package unnamed;

public final class Focus {
    public Object pending;
}
