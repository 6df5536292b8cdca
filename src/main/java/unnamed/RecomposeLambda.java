/*
 * Holds the arguments of one Surface.surface call so the call can be made again. f reads every
 * stored field and calls Surface.surface with them, using the ComposerImpl passed as p1 and passing
 * flags with bit 1 set through ChangedFlags.updateChangedFlags. p2 is only checked to be an
 * Integer.
 */
package unnamed;

public final class RecomposeLambda implements zh0 {
    public SurfaceState nodeState;
    public Modifier modifier;
    public float alpha;
    public OutlineCreatingShape textStyle;
    public long startOffset;
    public long endOffset;
    public ComposableLambda color;
    public int flags;

    @Override
    public final Object f(Object p1, Object p2) {
        SurfaceState nodeState = this.nodeState;
        Modifier modifier = this.modifier;
        float alpha = this.alpha;
        OutlineCreatingShape textStyle = this.textStyle;
        long startOffset = this.startOffset;
        long endOffset = this.endOffset;
        ComposableLambda color = this.color;
        int flags = this.flags;
        final ComposerImpl composer = (ComposerImpl) p1;
        ((Integer) p2).getClass();
        Surface.surface(nodeState, modifier, alpha, textStyle, startOffset, endOffset, color, composer, ChangedFlags.updateChangedFlags(flags | 1));
        return ri2.a;
    }
}
