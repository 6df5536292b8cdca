/*
 * Stand-in for the UI toolkit (Compose-like): a tooltip's visible flag (TooltipState); name only, no tooltip is shown in this app.
 */
package unnamed;

public final class VisibilityState {
    public boolean visible;

    public boolean isVisible() {
        return visible;
    }
}
