/*
 * Stand-in for the UI toolkit (Compose-like): an offset mapping between the original and the shown text; name only.
 */
package unnamed;

public final class Mapper {
}
