/*
 * Stand-in for the UI toolkit (Compose-like): the recomposer. It knows the host views whose
 * composition is alive; a state change asks each of them to recompose (each posts one pass to the
 * main looper, however many changes come before it runs).
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class Recomposer {
    private static final Set<BaseComposeView> hosts = Collections.newSetFromMap(new WeakHashMap<>());

    private Recomposer() {
    }

    static synchronized void register(BaseComposeView host) {
        hosts.add(host);
    }

    static synchronized void unregister(BaseComposeView host) {
        hosts.remove(host);
    }

    /** Schedules a recomposition of every live host. */
    public static void invalidateAll() {
        BaseComposeView[] live;
        synchronized (Recomposer.class) {
            live = hosts.toArray(new BaseComposeView[0]);
        }
        for (BaseComposeView host : live) {
            host.scheduleRecompose();
        }
    }
}
