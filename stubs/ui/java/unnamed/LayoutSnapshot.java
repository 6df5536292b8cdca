/*
 * Stand-in for the UI toolkit (Compose-like): the text layout a cached text draw was made from; name only.
 */
package unnamed;

public final class LayoutSnapshot {
}
