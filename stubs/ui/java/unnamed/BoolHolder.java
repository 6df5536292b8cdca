/*
 * Stand-in for the UI toolkit (Compose-like): a boolean cell.
 */
package unnamed;

public final class BoolHolder {
    public boolean value;
}
