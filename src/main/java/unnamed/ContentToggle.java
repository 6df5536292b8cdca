/*
 * ToggleBase subclass that holds a ToggleOwner reference; its setEnabled ignores its argument and
 * changes no state.
 */
package unnamed;

public final class ContentToggle extends ToggleBase {
    public ToggleOwner owner;

    @Override
    public final void setEnabled(boolean enabled) {
    }
}
