/*
 * Stand-in for the UI toolkit (Compose-like): the restart scope that endRestartGroup returns, into
 * which a composable stores the block that reruns it. This composer recomposes from the root, so
 * endRestartGroup returns null and no block is ever stored.
 */
package unnamed;

public class ScopeUpdate {
    public Object block;
    public Object updateBlock;
}
