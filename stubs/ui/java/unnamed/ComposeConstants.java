// Stand-in for the UI toolkit (Compose-like): the default measure policy under another holder name (DefaultStyle).
package unnamed;

public final class ComposeConstants {
    public static final LayoutPolicy DEFAULT = DefaultStyle.INSTANCE;

    private ComposeConstants() {
    }
}
