/*
 * Stand-in for the UI toolkit (Compose-like): the node of an offset modifier (its x and y); the layout here does not read it.
 */
package unnamed;

public final class PointNode extends Node {
    public float x;
    public float y;
}
