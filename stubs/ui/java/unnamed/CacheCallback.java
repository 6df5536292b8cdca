/*
 * Stand-in for the UI toolkit (Compose-like): the callback a cached text draw reports to; name only.
 */
package unnamed;

public final class CacheCallback {
}
