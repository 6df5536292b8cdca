/*
 * Stand-in for the UI toolkit (Compose-like): the placement block of a scroll layout node (kind 1):
 * it places the measured item shifted back by the scroll value, kept within 0..offset (the maximum).
 */
package unnamed;

import kotlin.Unit;

public final class PlaceBlock implements ComposeFunction1 {
    public final byte kind;
    public ScrollMeasurePolicy node;
    public int offset;
    public PlacedItem item;

    public PlaceBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        int scroll = Math.max(0, Math.min(offset, node.scrollState.value.getInt()));
        ((PlacementScope) scope).place(item, node.vertical ? 0 : -scroll, node.vertical ? -scroll : 0);
        return Unit.INSTANCE;
    }
}
