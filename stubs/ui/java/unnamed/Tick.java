/*
 * Stand-in for the UI toolkit (Compose-like): a value passed to callbacks that ignore it.
 */
package unnamed;

public final class Tick {
}
