// Stand-in for the UI toolkit (Compose-like): WrappedComposition's content block: the content, the
// composition and the view's owners.
package unnamed;

public final class WrappedCompositionContent {
    public final byte kind;
    public ComposableLambda content;
    public WrappedComposition composition;
    public ViewTreeOwners owners;

    public WrappedCompositionContent(byte kind) {
        this.kind = kind;
    }
}
