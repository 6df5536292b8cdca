// Stand-in for the UI toolkit (Compose-like): WrappedComposition: the composition, whether it is
// disposed, the lifecycle it was added to and its last content.
package unnamed;

public final class WrappedComposition {
    public Composition original;
    public boolean disposed;
    public LifecycleTracker addedToLifecycle;
    public ComposableLambda lastContent;
}
