/*
 * Stand-in for the UI toolkit (Compose-like): a prefetch scheduler that runs nothing (the one used under Robolectric).
 */
package unnamed;

public final class NoopPrefetchScheduler extends PrefetchScheduler {
}
