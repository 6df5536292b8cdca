/*
 * Stand-in for the UI toolkit (Compose-like): a lazy layout's item provider, as its semantics node keeps it; name only.
 */
package unnamed;

public interface Style {
}
