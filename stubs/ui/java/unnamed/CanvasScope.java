/*
 * Stand-in for the UI toolkit (Compose-like): DrawScope as a painter sees it: its draw parameters
 * (size and draw context) and its layout direction (left to right here).
 */
package unnamed;

public abstract class CanvasScope {
    public abstract DrawParams getDrawParams();

    public LayoutDirection getLayoutDirection() {
        return LayoutDirection.Ltr;
    }
}
