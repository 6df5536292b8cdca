/*
 * Stand-in for the UI toolkit (Compose-like): the effect (kind 5) that ties a prefetch state to its scheduler; it gives a handle with nothing to dispose.
 */
package unnamed;

public final class PrefetchEffect implements ComposeFunction1 {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public PrefetchEffect(byte kind) {
    }

    @Override
    public Object apply(Object key) {
        return new ResourceHandle();
    }
}
