/*
 * Stand-in for the UI toolkit (Compose-like): the order of queued prefetch work; all of it ranks the same.
 */
package unnamed;

import java.util.Comparator;

public final class PrefetchExecutor implements Comparator<Object> {
    public PrefetchExecutor(byte kind) {
    }

    @Override
    public int compare(Object first, Object second) {
        return 0;
    }
}
