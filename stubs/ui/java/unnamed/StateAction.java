// Stand-in for the UI toolkit (Compose-like): a hover node's descendant visit: a pending descendant handler vetoes (target becomes false) and stops it.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateAction implements Function1<Object, Object> {
    public final byte kind;
    public Flag target;

    public StateAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node) {
        if (node instanceof ShutterStateHandler && ((ShutterStateHandler) node).pending) {
            target.value = false;
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
