// Stand-in for the UI toolkit (Compose-like): the layout node factory singleton; callers only check it is there.
package unnamed;

public final class ComposeDebug {
    public static final ComposeDebug INSTANCE = new ComposeDebug();

    private ComposeDebug() {
    }
}
