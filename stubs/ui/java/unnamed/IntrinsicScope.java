/*
 * Stand-in for the UI toolkit (Compose-like): IntrinsicMeasureScope, where intrinsic sizes are asked; MeasureContext is one.
 */
package unnamed;

public interface IntrinsicScope extends Density {
}
