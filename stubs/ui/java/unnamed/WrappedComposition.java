// Stand-in for the UI toolkit (Compose-like): WrappedComposition: the composition (e), whether it is disposed (f), the lifecycle it was added to (g) and its last content (h).
package unnamed;

public final class WrappedComposition {
    public Composition e;
    public boolean f;
    public LifecycleTracker g;
    public yt h;
}
