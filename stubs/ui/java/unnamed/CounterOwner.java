/*
 * Stand-in for the UI toolkit (Compose-like): the holder of the shared packed counter.
 */
package unnamed;

public final class CounterOwner {
    public PackedCounter counter = new PackedCounter();
}
