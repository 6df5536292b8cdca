/*
 * Stand-in for the UI toolkit (Compose-like): Placeable, measured content (its size) and where it was placed.
 */
package unnamed;

public class PlacedItem {
    public int width;
    public int height;
    public int x;
    public int y;
}
