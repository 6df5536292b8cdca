/*
 * Stand-in for the UI toolkit (Compose-like): the observer of drag gestures on a text field.
 */
package unnamed;

public interface TextDragObserver {
}
