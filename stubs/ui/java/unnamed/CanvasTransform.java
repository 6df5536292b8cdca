/*
 * Stand-in for the UI toolkit (Compose-like): DrawTransform as a painter sees it: inset moves the drawn area in from its four edges.
 */
package unnamed;

public interface CanvasTransform {
    void inset(float left, float top, float right, float bottom);
}
