/*
 * Stand-in for the UI toolkit (Compose-like): the R8 name of the padding node: start r, top s,
 * end t, bottom u, and v whether start and end follow the layout direction. The layout reads the
 * element (PaddingElement), not this node.
 */
package unnamed;

public final class vh1 extends Node {
    public float r;
    public float s;
    public float t;
    public float u;
    public boolean v;
}
