/*
 * Stand-in for the UI toolkit (Compose-like): the current mode of Flag.
 */
package unnamed;

public final class FlagState {
    public volatile Mode mode = Mode.ENABLE;
}
