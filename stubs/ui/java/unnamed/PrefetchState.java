/*
 * Stand-in for the UI toolkit (Compose-like): a lazy layout's prefetch state; name only, no lazy layout prefetches here.
 */
package unnamed;

public final class PrefetchState {
}
