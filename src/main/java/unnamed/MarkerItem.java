/*
 * A list item that only marks a place in its list and is left out where items are shown
 * (DispatchFunction kind 12).
 */
package unnamed;

public interface MarkerItem extends ItemBase {
}
