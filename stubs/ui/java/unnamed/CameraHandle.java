/*
 * Stand-in for the UI toolkit (Compose-like): a drawing context: its layer session and the size it draws at.
 */
package unnamed;

public class CameraHandle {
    public Releasable getSession() {
        return session;
    }

    public void setDeadline(long size) {
        this.size = size;
    }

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

    public final byte kind;
    public Releasable session;
    public Object delegate;

    public CameraHandle() {
        this((byte) 0);
    }

    public CameraHandle(byte kind) {
        this.kind = kind;
    }
}
