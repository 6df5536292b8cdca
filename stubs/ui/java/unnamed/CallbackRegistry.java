/*
 * Stand-in for AndroidX activity: FullyDrawnReporter, its lock and its list of report callbacks.
 */
package unnamed;

import java.util.List;

public final class CallbackRegistry {
    public Object lock;
    public List callbacks;
}
