/*
 * Stand-in for the UI toolkit (Compose-like): where a child sits in the space its parent gives it.
 * The constants are BiasAlignments, a bias per axis from -1 (start/top) through 0 (centre) to 1
 * (end/bottom). Row reads the vertical bias, Column the horizontal one, Box both.
 */
package unnamed;

public interface Alignment extends SpecKey {
    Alignment TopStart = new BiasAlignment(-1f, -1f);
    Alignment TopCenter = new BiasAlignment(0f, -1f);
    Alignment TopEnd = new BiasAlignment(1f, -1f);
    Alignment CenterStart = new BiasAlignment(-1f, 0f);
    Alignment Center = new BiasAlignment(0f, 0f);
    Alignment CenterEnd = new BiasAlignment(1f, 0f);
    Alignment BottomStart = new BiasAlignment(-1f, 1f);
    Alignment BottomCenter = new BiasAlignment(0f, 1f);
    Alignment BottomEnd = new BiasAlignment(1f, 1f);
    Alignment Start = CenterStart;
    Alignment CenterHorizontally = Center;
    Alignment End = CenterEnd;
    Alignment Top = TopCenter;
    Alignment CenterVertically = Center;
    Alignment Bottom = BottomCenter;

    /** Offset of content of the packed size (width << 32 | height) in the packed space, packed the same way. */
    long align(long size, long space, LayoutDirection layoutDirection);

    /** Laid out left to right: the density does not change where content sits. */
    @Override
    default long align(long size, long space, Density density) {
        return align(size, space, LayoutDirection.Ltr);
    }

    /** Horizontal offset of size in space, mirrored right to left (Alignment.Horizontal). */
    default int align(int size, int space, LayoutDirection layoutDirection) {
        return (int) (align((long) size << 32, (long) space << 32, layoutDirection) >> 32);
    }

    /** Vertical offset of size in space (Alignment.Vertical). */
    default int align(int size, int space) {
        return alignY(size, space);
    }

    default int alignX(int size, int space) {
        return align(size, space, LayoutDirection.Ltr);
    }

    default int alignY(int size, int space) {
        return (int) align(size & 0xffffffffL, space & 0xffffffffL, LayoutDirection.Ltr);
    }
}
