/*
 * Turns a packed size into a rectangle outline, pushing two opposite edges out by 30 units scaled
 * through density.toPx, and exposes ids 0 and 1 as the shared instances EXTENDED_VERTICALLY and
 * EXTENDED_HORIZONTALLY.
 */
package unnamed;

// Rectangle outlines: id 0 reaches 30 units beyond the top and bottom, id 1 beyond the left and right, any other id is the plain rectangle
public final class ExtendedRectangleShape implements OutlineCreatingShape {
    public static final ExtendedRectangleShape EXTENDED_VERTICALLY = new ExtendedRectangleShape((byte) 0);
    public static final ExtendedRectangleShape EXTENDED_HORIZONTALLY = new ExtendedRectangleShape((byte) 1);
    public final byte id;

    public ExtendedRectangleShape(byte id) {
        this.id = id;
    }

    @Override
    public final ShapeOutline createOutline(long size, LayoutDirection layoutDirection, Density density) {
        ShapeOutline path;
        switch(this.id) {
            case 0:
                Bounds rect;
                float overlap = density.toPx(30f);
                // size holds the width as float bits in its high 32 bits and the height in its low
                // 32; if density.toPx(30f) returns 60 for a 100 by 50 size, the rectangle runs from
                // (0, -60) to (100, 110).
                rect = new Bounds(0f, -overlap, Float.intBitsToFloat((int) (size >> 32)), overlap + Float.intBitsToFloat((int) (size & 0xffffffffL)));
                path = new RectangleOutline(rect);
                break;
            case 1:
                float overlap2 = density.toPx(30f);
                rect = new Bounds(-overlap2, 0f, overlap2 + Float.intBitsToFloat((int)(size >> 32)), Float.intBitsToFloat((int)(size & 0xffffffffL)));
                path = new RectangleOutline(rect);
                break;
            default:
                // Any id other than 0 and 1 uses Rects.fromOffsetAndSize with offset 0 and the
                // unchanged size.
                path = new RectangleOutline(Rects.fromOffsetAndSize(0L, size));
        }
        return path;
    }

    @Override
    public final String toString() {
        // Only id 2 reports RectangleShape; EXTENDED_VERTICALLY and EXTENDED_HORIZONTALLY hold ids
        // 0 and 1, so they fall back to Object.toString.
        switch(this.id) {
            case 2:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }
}
