/*
 * Stand-in for the UI toolkit (Compose-like): a key command bound to a key event.
 */
package unnamed;

public final class Binding {
    public boolean requiresEditable;
}
