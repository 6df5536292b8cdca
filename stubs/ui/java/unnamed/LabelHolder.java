/*
 * Stand-in for the UI toolkit (Compose-like): the holder of a label's settings; name only.
 */
package unnamed;

public final class LabelHolder {
}
