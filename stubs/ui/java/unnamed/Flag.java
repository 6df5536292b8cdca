/*
 * Stand-in for the UI toolkit (Compose-like): the global switch of state-change tracking; setMode turns it on or off.
 */
package unnamed;

public final class Flag {
    public static final FlagState STATE = new FlagState();

    public boolean value;

    public static void setMode(Mode mode) {
        STATE.mode = mode;
    }
}
