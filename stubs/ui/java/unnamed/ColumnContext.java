/*
 * Stand-in for the UI toolkit (Compose-like): ColumnScope, the receiver a column hands its content
 * (content of three arguments gets it first).
 */
package unnamed;

public final class ColumnContext implements LazyItemScope {
    public static final ColumnContext INSTANCE = new ColumnContext();

    private ColumnContext() {
    }
}
