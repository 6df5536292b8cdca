// Stand-in for the UI toolkit (Compose-like): WrappedComposition's content block: the content (e), the composition (f) and the view's owners (g).
package unnamed;

public final class WrappedCompositionContent {
    public final byte kind;
    public yt e;
    public WrappedComposition f;
    public ViewTreeOwners g;

    public WrappedCompositionContent(byte kind) {
        this.kind = kind;
    }
}
