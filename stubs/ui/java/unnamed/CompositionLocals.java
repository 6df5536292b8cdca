// Stand-in for the UI toolkit (Compose-like): a boolean composition local, false unless provided.
package unnamed;

public final class CompositionLocals {
    public static final CompositionLocal booleanLocal = new CompositionLocal(() -> Boolean.FALSE);

    private CompositionLocals() {
    }
}
