/*
 * Stand-in for the UI toolkit (Compose-like): the callback a callback modifier element carries
 * (told the node's coordinates once it is placed).
 */
package unnamed;

public interface ElementCallback {
    void onPlaced(Sampler coordinates);
}
