/*
 * Stand-in for the UI toolkit (Compose-like): a draw scope's parameters: its draw context and the size drawn at.
 */
package unnamed;

public final class DrawParams {
    public final CameraHandle drawContext;

    public DrawParams(CameraHandle drawContext) {
        this.drawContext = drawContext;
    }

    public long getSize() {
        return drawContext.size();
    }
}
