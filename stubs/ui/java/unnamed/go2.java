// Stand-in for the UI toolkit (Compose-like): WrappedComposition under its R8 name go2: the composition (e), whether it is disposed (f), the lifecycle it was added to (g) and its last content (h).
package unnamed;

public final class go2 {
    public Composition e;
    public boolean f;
    public LifecycleTracker g;
    public yt h;
}
