/*
 * An item of a list that DispatchFunction kind 12 filters: marker items (MarkerItem) are dropped.
 */
package unnamed;

public interface ItemBase {
}
