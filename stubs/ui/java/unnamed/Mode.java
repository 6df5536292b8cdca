/*
 * Stand-in for the UI toolkit (Compose-like): on or off.
 */
package unnamed;

public enum Mode {
    ENABLE, DISABLE
}
