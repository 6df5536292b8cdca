/*
 * Publishes scroll semantics for a list-like node. initSemantics builds the scroll range from two
 * getters bound to this node and, when collapsible, a scroll action. applySemantics then publishes
 * the index-for-key value, the vertical or horizontal scroll range, the optional scroll-by action,
 * a scroll-to-index action and the collection info from measureScope. initSemantics must run
 * first, or applySemantics fails on the missing scrollAxisRange.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ScrollSemanticsPolicy extends NodeBase implements SemanticsProvider {
    public Target orientation;
    public Font measureScope;
    public boolean collapsible;
    public AxisRange scrollAxisRange;
    public LazyAction trailingAction;
    public LazyAction leadingAction;
    public Style owner;

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    public final void initSemantics() {
        LazyValueGetter own = new LazyValueGetter((byte) 0);
        own.node = this;
        VarHandle.storeStoreFence();

        LazyValueGetter own2 = new LazyValueGetter((byte) 1);
        own2.node = this;
        VarHandle.storeStoreFence();

        this.scrollAxisRange = new AxisRange(own, own2);
        // The local named leadingAction is stored into trailingAction. It stays null unless
        // collapsible, and only a non-null trailingAction adds a SCROLL_BY entry.
        LazyAction leadingAction = null;

        if(collapsible) {
            leadingAction = new LazyAction((byte) 1);
            leadingAction.node = this;
            VarHandle.storeStoreFence();
        }

        this.trailingAction = leadingAction;
    }

    @Override
    public final void applySemantics(SemanticsReceiver semanticsPropertyReceiver) {
        SemanticsUtils.prepare(semanticsPropertyReceiver);

        // initSemantics does not assign the leadingAction field, so this publishes whatever value
        // that field already holds.
        semanticsPropertyReceiver.set(SemanticsKeys.INDEX_FOR_KEY, this.leadingAction);
        if(this.orientation == Target.Vertical) {
            AxisRange scrollAxisRange = this.scrollAxisRange;
            if(scrollAxisRange != null) {
                SemanticsKey semanticsKey = SemanticsKeys.VERTICAL_SCROLL;
                PropertyRef semanticsProperty = SemanticsUtils.properties[13];

                semanticsKey.getClass();
                semanticsPropertyReceiver.set(semanticsKey, scrollAxisRange);
            } else {
                // A null range means initSemantics has not run, and throwUninitialized reports
                // this.
                Checks.throwUninitialized("scrollAxisRange");
                throw null;
            }
        } else {
            AxisRange scrollAxisRange = this.scrollAxisRange;
            if(scrollAxisRange != null) {
                SemanticsKey semanticsKey = SemanticsKeys.HORIZONTAL_SCROLL;
                PropertyRef semanticsProperty = SemanticsUtils.properties[12];

                semanticsKey.getClass();
                semanticsPropertyReceiver.set(semanticsKey, scrollAxisRange);
            } else {
                Checks.throwUninitialized("scrollAxisRange");
                throw null;
            }
        }

        if(this.trailingAction != null) {
            SemanticsKey semanticsKey = SemanticsActions.SCROLL_BY;
            LabeledAction trailingAction = new LabeledAction(null, this.trailingAction);

            semanticsPropertyReceiver.set(semanticsKey, trailingAction);
        }

        // A getter of kind 2 is wrapped in an ActionAdapter, so the scroll-to-index action goes
        // back to this node.
        LazyValueGetter own2 = new LazyValueGetter((byte) 2);
        own2.node = this;
        VarHandle.storeStoreFence();

        SemanticsKey semanticsKey = SemanticsActions.SCROLL_TO_INDEX;
        ActionAdapter own3 = new ActionAdapter((byte) 0);
        own3.block = own2;
        VarHandle.storeStoreFence();

        LabeledAction scrollAction = new LabeledAction(null, own3);

        semanticsPropertyReceiver.set(semanticsKey, scrollAction);

        // The collection info is read fresh from measureScope on every call.
        RangeInfo range = this.measureScope.collectionInfo();
        SemanticsKey key = SemanticsKeys.COLLECTION_INFO;

        PropertyRef prop = SemanticsUtils.properties[24];
        key.getClass();

        semanticsPropertyReceiver.set(key, range);
    }
}
