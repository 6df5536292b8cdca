/*
 * Stand-in for the UI toolkit (Compose-like): LayoutCoordinates, a placed layout node seen as a
 * coordinate space. Offsets are two floats packed in a long (x in the high 32 bits), sizes two
 * ints packed the same way; both in pixels.
 */
package unnamed;

public interface Sampler {
    /** The node's size (width high, height low). */
    long measuredSize();

    /** A point of this node's space in the root's space. */
    long toRoot(long offset);

    /** The same as measuredSize. */
    default long packedSize() {
        return measuredSize();
    }

    /** The same as toRoot (localToRoot). */
    default long sample(long offset) {
        return toRoot(offset);
    }

    /** A point of source's space in this node's space. */
    default long mapFrom(Sampler source, long offset) {
        long inRoot = source.toRoot(offset);
        long origin = toRoot(0L);
        return DrawScope.pack(DrawScope.first(inRoot) - DrawScope.first(origin), DrawScope.second(inRoot) - DrawScope.second(origin));
    }

    /** The same as toRoot (localToRoot). */
    default long mapPoint(long offset) {
        return toRoot(offset);
    }
}
