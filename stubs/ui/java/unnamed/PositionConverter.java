// Stand-in for the UI toolkit (Compose-like): NodeCoordinator, a node's layout as a coordinate space; info tells whether its layout node is attached.
package unnamed;

public abstract class PositionConverter extends Size implements Sampler {
    public ModifierInfo info;

    @Override
    public long measuredSize() {
        return measuredSize;
    }

    /** A position of source's space in this one. */
    public long convertPosition(Sampler source, long position) {
        return mapFrom(source, position);
    }
}
