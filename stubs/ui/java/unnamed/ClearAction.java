// Stand-in for the UI toolkit (Compose-like): a hover node's ancestor visit: the first pending ancestor handler goes into result and stops it.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ClearAction implements Function1<Object, Object> {
    public final byte kind;
    public ResultHolder result;

    public ClearAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node) {
        if (node instanceof ShutterStateHandler && ((ShutterStateHandler) node).pending) {
            result.value = node;
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
