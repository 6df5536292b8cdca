/*
 * Stand-in for the UI toolkit (Compose-like): the scope a cached draw is built in (CacheDrawScope); name only.
 */
package unnamed;

public final class NodeConfig {
}
