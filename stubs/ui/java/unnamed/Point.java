/*
 * Stand-in for the UI toolkit (Compose-like): one end of a text selection.
 */
package unnamed;

import java.util.Objects;

public final class Point {
    public final HandleSide side;
    public final int offset;
    public final long selectableId;

    public Point(HandleSide side, int offset, long selectableId) {
        this.side = side;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Point && ((Point) other).side == side && ((Point) other).offset == offset
                && ((Point) other).selectableId == selectableId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(side, offset, selectableId);
    }
}
