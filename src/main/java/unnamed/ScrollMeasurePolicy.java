/*
 * A layout node that lets its single child be larger than itself along one axis and records the
 * scroll extent in a shared ScrollStateHolder. measure gives the child unlimited room on the
 * scrolling axis and caps its own size at the incoming maximum. It stores the overflow as
 * maxValue, along with the viewport and content sizes, then returns a layout whose placement block
 * holds the node, the overflow and the child. Intrinsic queries pass Integer.MAX_VALUE for one
 * axis, chosen by vertical, and applySemantics publishes the scroll position as a vertical or
 * horizontal range.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ScrollMeasurePolicy extends NodeBase implements MeasuringNode, SemanticsProvider {
    public ScrollStateHolder scrollState;
    public boolean vertical;

    @Override
    public final LayoutResult measure(MeasureContext scope, MeasureTarget measurable, long l) {
        ComposeEncoderUtils.checkScrollConstraints(l, vertical ? Target.Vertical : Target.Horizontal);
        // The child is measured with minimums of 0. When vertical, it keeps the max width and gets
        // unlimited height. When horizontal, it keeps the max height and gets unlimited width.
        int maxAxis = vertical ? ConstraintsUtil.maxWidth(l) : Integer.MAX_VALUE;
        int maxCross = vertical ? Integer.MAX_VALUE : ConstraintsUtil.maxHeight(l);

        PlacedItem placeable = measurable.measure(ConstraintsUtil.copy(l, 0, maxAxis, 0, maxCross, 5));
        int width = ConstraintsUtil.maxWidth(l);
        // The node's size is the child's size capped at the incoming maximum. For example, a max
        // height of 800 with a 2000-tall child gives a height of 800 and a vertical overflow of
        // 1200.
        if(placeable.width <= width) {
            width = placeable.width;
        }

        int height = ConstraintsUtil.maxHeight(l);
        if(placeable.height <= height) {
            height = placeable.height;
        }

        int verticalOverflow = placeable.height - height;
        int horizontalOverflow = placeable.width - width;
        // Only the overflow on the scrolling axis becomes the maximum offset, and a child that
        // fits gives 0.
        int maxOffset = 0;
        if(vertical) {
            maxOffset = verticalOverflow;
        } else {
            maxOffset = horizontalOverflow;
        }

        ScrollStateHolder scrollOwner = this.scrollState;
        IntState maxValue2 = scrollOwner.maxValue;
        IntState value2 = scrollOwner.value;
        maxValue2.setInt(maxOffset);
        SnapshotFrame own = Snapshots.current();
        ComposeFunction1 readObserver = null;

        // The current snapshot's read observer, or null when there is no snapshot, is passed on to
        // restore below.
        if(own != null) {
            readObserver = own.readObserver();
        }

        // Clamp the current value to the new maximum inside the current snapshot
        SnapshotFrame own3 = Snapshots.makeCurrent(own);
        try {
            // A position above the new maximum is pulled down to it, so a value of 1500 becomes
            // 1200. A smaller value is kept.
            if(value2.getInt() > maxOffset) {
                value2.setInt(maxOffset);
            }
        } finally {
            // The previous snapshot is restored in finally, so it comes back even if the write
            // throws.
            Snapshots.restore(own, own3, readObserver);
        }

        ScrollStateHolder state = this.scrollState;
        int viewport = vertical ? height : width;
        // The viewport is the node's own size on the scrolling axis, and the content size is the
        // child's full size on that axis.
        state.viewportSize.setInt(viewport);

        state = this.scrollState;
        int contentSize = vertical ? placeable.height : placeable.width;
        state.contentSize.setInt(contentSize);
        this.scrollState.active.setValue(false);

        PlaceBlock own4 = new PlaceBlock((byte) 1);
        own4.node = this;
        // The placement block gets the maximum offset together with the child it places.
        own4.offset = maxOffset;
        own4.item = placeable;
        VarHandle.storeStoreFence();

        return scope.layout(width, height, EmptyMap.INSTANCE, own4);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope nodeCoordinate, MeasureTarget measurable, int height) {
        // For horizontal scrolling, the child is asked with Integer.MAX_VALUE in place of the
        // given height, and for vertical scrolling the given value is passed through.
        return measurable.minIntrinsicWidth(!this.vertical ? Integer.MAX_VALUE : height);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope nodeCoordinate, MeasureTarget measurable, int width) {
        // For vertical scrolling, the child is asked with Integer.MAX_VALUE in place of the given
        // width, and for horizontal scrolling the given value is passed through.
        return measurable.minIntrinsicHeight(this.vertical ? Integer.MAX_VALUE : width);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope nodeCoordinate, MeasureTarget measurable, int height) {
        return measurable.maxIntrinsicHeight(this.vertical ? Integer.MAX_VALUE : height);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope nodeCoordinate, MeasureTarget measurable, int width) {
        return measurable.maxIntrinsicWidth(!this.vertical ? Integer.MAX_VALUE : width);
    }

    @Override
    public final void applySemantics(SemanticsReceiver semanticsPropertyReceiver) {
        SemanticsUtils.prepare(semanticsPropertyReceiver);

        // Getters of kind 0 and kind 1, both bound to this node, form the two sides of the
        // AxisRange.
        ScrollValueGetter own = new ScrollValueGetter((byte) 0);
        own.node = this;
        VarHandle.storeStoreFence();

        ScrollValueGetter own2 = new ScrollValueGetter((byte) 1);
        own2.node = this;
        VarHandle.storeStoreFence();

        AxisRange scrollPosition = new AxisRange(own, own2);
        SemanticsKey prop2 = null;

        if(this.vertical) {
            prop2 = SemanticsKeys.VERTICAL_SCROLL;
            PropertyRef prop = SemanticsUtils.properties[13];
            // getClass only makes sure the key constant is non-null before it is used.
            prop2.getClass();

            semanticsPropertyReceiver.set(prop2, scrollPosition);
        } else {
            prop2 = SemanticsKeys.HORIZONTAL_SCROLL;
            PropertyRef prop = SemanticsUtils.properties[12];
            prop2.getClass();

            semanticsPropertyReceiver.set(prop2, scrollPosition);
        }
    }
}
