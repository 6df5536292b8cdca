/*
 * Stand-in for the UI toolkit (Compose-like): MeasureResult as a modifier node returns it; every MeasureResult is one.
 */
package unnamed;

public interface LayoutResult {
}
