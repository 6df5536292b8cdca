/*
 * Stand-in for the UI toolkit (Compose-like): LayoutCoordinates, a placed layout as seen from
 * outside. Offsets are two floats packed in a long (DrawScope.pack), sizes two ints (width in the
 * high half).
 */
package unnamed;

public interface Sampler {
    /** The position in the root of a point given in this layout's coordinates (localToRoot). */
    long sample(long offset);

    /** The size the layout was measured to. */
    long measuredSize();

    /** The size of the layout. */
    long packedSize();
}
