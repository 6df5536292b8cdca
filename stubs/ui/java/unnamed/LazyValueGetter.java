/*
 * Stand-in for the UI toolkit (Compose-like): the getters of a lazy list semantics node's AxisRange:
 * kind 0 reads its state's scroll offset, kind 1 the maximum (kind 2, scroll to index, is not read).
 */
package unnamed;

public final class LazyValueGetter implements ClickHandler {
    public final byte kind;
    public ScrollSemanticsPolicy node;

    public LazyValueGetter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 0 ? node.measureScope.scrollOffset() : node.measureScope.maxScrollOffset();
    }
}
