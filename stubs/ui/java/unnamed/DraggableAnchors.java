/*
 * Stand-in for the UI toolkit (Compose-like): the anchors a draggable sheet can settle at.
 */
package unnamed;

import java.util.EnumSet;

public final class DraggableAnchors {
    public final EnumSet<SheetValue> anchors = EnumSet.of(SheetValue.Hidden, SheetValue.Expanded);

    public Object hasAnchorFor(SheetValue value) {
        return anchors.contains(value);
    }
}
