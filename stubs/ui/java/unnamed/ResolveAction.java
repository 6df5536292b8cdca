// Stand-in for the UI toolkit (Compose-like): a hover node's ancestor visit that looks for another handler: each pending ancestor handler goes into result, so the outermost one stays there; it keeps visiting.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ResolveAction implements Function1<Object, Object> {
    public final byte kind;
    public ResultHolder result;

    public ResolveAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node) {
        if (node instanceof ShutterStateHandler && ((ShutterStateHandler) node).pending) {
            result.value = node;
        }
        return Boolean.TRUE;
    }
}
