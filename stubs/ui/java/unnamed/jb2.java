/*
 * Stand-in for the UI toolkit (Compose-like): the observer of drag gestures on a text field (R8
 * name jb2).
 */
package unnamed;

public interface jb2 {
}
