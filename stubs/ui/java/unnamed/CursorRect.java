/*
 * Stand-in for the UI toolkit (Compose-like): the rectangle of a text cursor, in pixels.
 */
package unnamed;

public final class CursorRect {
    public float left;
    public float top;
    public float right;
    public float bottom;
}
