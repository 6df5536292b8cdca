/*
 * Stand-in for the UI toolkit (Compose-like): LocalUriHandler; the host view provides one for its
 * context.
 */
package unnamed;

public final class UriLocals {
    public static final CompositionLocal launcher = new CompositionLocal(null);

    private UriLocals() {
    }
}
