/*
 * Stand-in for the UI toolkit (Compose-like): the text style a cached text draw was made with; name only.
 */
package unnamed;

public final class StyleSnapshot {
}
