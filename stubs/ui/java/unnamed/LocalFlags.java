/*
 * Stand-in for the UI toolkit (Compose-like): the ENABLED and DEBUG composition locals.
 */
package unnamed;

public final class LocalFlags {
    public static final CompositionLocal ENABLED = new CompositionLocal(() -> Boolean.TRUE);
    public static final CompositionLocal DEBUG = new CompositionLocal(() -> new ProviderImpl());

    private LocalFlags() {
    }
}
