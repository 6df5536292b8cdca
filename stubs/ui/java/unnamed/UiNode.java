/*
 * Stand-in for the UI toolkit (Compose-like): a node of the UI tree that holds resources until it
 * is released (Modifier.Node's onRelease).
 */
package unnamed;

public interface UiNode {
    void release();
}
