// Stand-in for the UI toolkit (Compose-like): something that can be switched on and off.
package unnamed;

public abstract class ToggleBase {
    public abstract void setEnabled(boolean enabled);
}
