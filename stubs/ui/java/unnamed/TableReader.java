/*
 * Stand-in for the UI toolkit (Compose-like): a reader over a slot table. Only a type for composer fields; this composer
 * keeps none of them.
 */
package unnamed;

public final class TableReader {
}
