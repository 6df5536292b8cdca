/*
 * Holds the arguments of one Surface.surface call so the call can be made again. invoke reads every
 * stored field and calls Surface.surface with them, using the ComposerImpl passed as composerArg
 * and passing flags with the lowest bit set through ChangedFlags.updateChangedFlags. changedArg is
 * only checked to be an Integer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda implements Function2<Object, Object, Object> {
    public SurfaceState nodeState;
    public Modifier modifier;
    public float elevation;
    public OutlineCreatingShape shape;
    public long color;
    public long contentColor;
    public ComposableLambda content;
    public int flags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final ComposerImpl composer = (ComposerImpl) composerArg;
        ((Integer) changedArg).getClass();
        Surface.surface(nodeState, modifier, elevation, shape, color, contentColor, content, composer,
                ChangedFlags.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
