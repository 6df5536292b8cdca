/*
 * Stand-in for the UI toolkit (Compose-like): a drawing context: its layer session and the size it draws at.
 */
package unnamed;

public abstract class CameraHandle {
    public abstract Releasable getSession();

    public abstract void setDeadline(long size);
}
