/*
 * Stand-in for the UI toolkit (Compose-like): the weight node of a Row or Column child: its weight,
 * and value, whether it fills its share. The layout reads the element (FloatValueElement).
 */
package unnamed;

public final class FloatValueNode extends Node {
    public float weight;
    public Object value;
}
