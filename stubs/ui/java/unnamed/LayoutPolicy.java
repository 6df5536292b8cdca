// Stand-in for the UI toolkit (Compose-like): MeasurePolicy under another name; BoxPolicy is one.
package unnamed;

public interface LayoutPolicy extends MeasurePolicy {
}
