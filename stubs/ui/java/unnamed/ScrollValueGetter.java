/*
 * Stand-in for the UI toolkit (Compose-like): the getters of a scroll layout node's AxisRange: kind 0
 * reads its scroll state's value, kind 1 its maxValue, as a Float.
 */
package unnamed;

public final class ScrollValueGetter implements ClickHandler {
    public final byte kind;
    public ScrollMeasurePolicy node;

    public ScrollValueGetter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        IntState state = kind == 0 ? node.scrollState.value : node.scrollState.maxValue;
        return (float) state.getInt();
    }
}
