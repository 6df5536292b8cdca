/*
 * Stand-in for the UI toolkit (Compose-like): a value with a hash.
 */
package unnamed;

public interface Hashable {
}
