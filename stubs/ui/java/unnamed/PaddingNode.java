/*
 * Stand-in for the UI toolkit (Compose-like): the padding node: start, top, end, bottom, and
 * rtlAware, whether start and end follow the layout direction. The layout reads the element
 * (PaddingElement), not this node.
 */
package unnamed;

public final class PaddingNode extends Node {
    public float start;
    public float top;
    public float end;
    public float bottom;
    public boolean rtlAware;
}
