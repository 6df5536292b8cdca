/*
 * Stand-in for the UI toolkit (Compose-like): a text layout result as a text field's placement
 * reads it; TextLayout is the one.
 */
package unnamed;

public interface TextLayoutData {
}
