/*
 * Stand-in for the UI toolkit (Compose-like): a drawing context: its layer session and the size it draws at.
 */
package unnamed;

public abstract class CameraHandle {
    public abstract Releasable getSession();

    public abstract void setDeadline(long size);

    // DrawContext: the canvas drawn on, the size drawn at and the transform applied to the canvas
    public android.graphics.Canvas canvas;
    public long size;
    public Object transform;

    public android.graphics.Canvas canvas() {
        return canvas;
    }

    public long size() {
        return size;
    }
}
