/*
 * Stand-in for the UI toolkit (Compose-like): the node of a draw-with-cache element: its cache scope
 * and the block that builds the draw; update drops the cached draw, and this node keeps none.
 */
package unnamed;

public final class CameraNode extends Node {
    public final NodeConfig config;
    public Lambda1 value;

    public CameraNode(NodeConfig config, Lambda1 value) {
        this.config = config;
        this.value = value;
    }

    public void update() {
    }
}
