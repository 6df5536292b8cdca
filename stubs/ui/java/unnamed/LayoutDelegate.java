/*
 * Stand-in for the UI toolkit (Compose-like): LayoutNodeLayoutDelegate, the measuring state of a
 * layout node; only its lookahead pass is reached from outside.
 */
package unnamed;

public final class LayoutDelegate {
    public final LookaheadPass lookaheadPassDelegate = new LookaheadPass();

    /** The lookahead measuring of a node (for animated layout changes). */
    public static final class LookaheadPass {
        /**
         * Drops what the lookahead pass measured. This layout measures without a lookahead pass, so
         * there is nothing kept to drop.
         */
        public void invalidate() {
        }
    }

    public PlacementScope placementScope = PlacementScope.INSTANCE;
}
