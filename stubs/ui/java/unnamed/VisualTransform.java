/*
 * Stand-in for the UI toolkit (Compose-like): a text field's transformed text (VisualTransformation
 * output); name only.
 */
package unnamed;

public interface VisualTransform {
}
