/*
 * Stand-in for the UI toolkit (Compose-like): LayoutCoordinates.boundsInRoot's first step, the
 * bounds of a node in its own space (clipped or not; a node here is never clipped by itself).
 */
package unnamed;

public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static Bounds boundsOf(Sampler sampler, boolean clipBounds) {
        long size = sampler.measuredSize();
        return new Bounds(0f, 0f, (int) (size >> 32), (int) size);
    }
}
