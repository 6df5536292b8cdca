/*
 * Holds a measured layout's size, alignment lines and rulers and returns each of them unchanged.
 * placeChildren runs the placement block with the owner's current placement scope, so owner must
 * be set before placing.
 */
package unnamed;

import java.util.Map;

public final class ReaderState implements PlacementResult {
    public int width;
    public int height;
    public Map alignmentLines;
    public ComposeFunction1 rulers;
    public ComposeFunction1 placementBlock;
    public LayoutDelegate owner;

    @Override
    public final Map getAlignmentLines() {
        return this.alignmentLines;
    }

    @Override
    public final void placeChildren() {
        this.placementBlock.invoke(this.owner.placementScope);
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final ComposeFunction1 getRulers() {
        return this.rulers;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }
}
