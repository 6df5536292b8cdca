/*
 * Stand-in for the UI toolkit (Compose-like): the scheduler of lazy-layout prefetch work.
 */
package unnamed;

public abstract class PrefetchScheduler {
}
