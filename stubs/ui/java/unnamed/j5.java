// Stand-in for the UI toolkit (Compose-like): WrappedComposition's content block under its R8 name j5: the content (e), the composition (f) and the view's owners (g).
package unnamed;

public final class j5 {
    public final byte kind;
    public yt e;
    public WrappedComposition f;
    public ViewTreeOwners g;

    public j5(byte kind) {
        this.kind = kind;
    }
}
