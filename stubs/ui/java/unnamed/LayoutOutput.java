/*
 * Stand-in for the UI toolkit (Compose-like): a text layout result; TextLayout is the one.
 */
package unnamed;

public interface LayoutOutput {
}
