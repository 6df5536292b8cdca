/*
 * Stand-in for the UI toolkit (Compose-like): something that holds a resource until released.
 */
package unnamed;

public interface Releasable {
    void release();
}
