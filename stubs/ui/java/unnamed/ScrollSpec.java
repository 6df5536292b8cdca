/*
 * Stand-in for the UI toolkit (Compose-like): the animation spec of a bring-into-view scroll; name only.
 */
package unnamed;

public final class ScrollSpec {
}
