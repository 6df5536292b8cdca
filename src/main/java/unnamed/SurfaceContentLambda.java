/*
 * A chip surface's content (kind 2): first is the chip's selection, second its icon, which it composes.
 */
package unnamed;

import kotlin.Unit;

public final class SurfaceContentLambda implements ComposeFunction2 {
    public final byte kind;
    public Object first;
    public Object second;

    public SurfaceContentLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Widgets.content(second, (GroupComposer) composer);
        return Unit.INSTANCE;
    }
}
