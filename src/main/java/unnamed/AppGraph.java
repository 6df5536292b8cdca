/*
 * App-wide holders: the lifecycle of the process as a whole, started while any activity is
 * started.
 */
package unnamed;

public final class AppGraph {
    public static final AppGraph instance = new AppGraph();

    public final ContextListenerRegistry registry = new ContextListenerRegistry(this, false);

    private AppGraph() {
    }
}
