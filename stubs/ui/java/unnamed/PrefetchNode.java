/*
 * Stand-in for the UI toolkit (Compose-like): the modifier node that carries a prefetch state.
 */
package unnamed;

public final class PrefetchNode extends Node {
    public PrefetchState prefetchState;
}
