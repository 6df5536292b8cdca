/*
 * Holds the arguments of one Surface.surface call so the call can be made again. invoke reads every
 * stored field and calls Surface.surface with them, using the ComposerImpl passed as composerArg
 * and passing flags with bit 1 set through ChangedFlags.updateChangedFlags. changedArg is only
 * checked to be an Integer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda implements Function2<Object, Object, Object> {
    public SurfaceState nodeState;
    public Modifier modifier;
    public float alpha;
    public OutlineCreatingShape textStyle;
    public long startOffset;
    public long endOffset;
    public ComposableLambda color;
    public int flags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        SurfaceState nodeState = this.nodeState;
        Modifier modifier = this.modifier;
        float alpha = this.alpha;
        OutlineCreatingShape textStyle = this.textStyle;
        long startOffset = this.startOffset;
        long endOffset = this.endOffset;
        ComposableLambda color = this.color;
        int flags = this.flags;
        final ComposerImpl composer = (ComposerImpl) composerArg;
        ((Integer) changedArg).getClass();
        Surface.surface(nodeState, modifier, alpha, textStyle, startOffset, endOffset, color, composer, ChangedFlags.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
