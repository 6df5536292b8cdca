// Stand-in for the UI toolkit (Compose-like): PointerInputModifierNode, a modifier node that receives pointer events.
package unnamed;

public interface PointerInputModifier {
    /** One pass of an event; size is the node's size (two ints packed, width high). */
    void onPointerEvent(ChangeList event, PointerEventPass pass, long size);

    void cancelPointerInput();
}
