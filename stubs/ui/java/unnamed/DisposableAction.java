/*
 * Stand-in for the UI toolkit (Compose-like): a handle whose dispose releases what it holds (DisposableHandle).
 */
package unnamed;

public interface DisposableAction {
    void dispose();
}
