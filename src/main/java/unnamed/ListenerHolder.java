/*
 * Pairs a volatile current TrackedState with a copy-on-write listener set, so listeners can be
 * iterated without locking.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerHolder {
    public volatile TrackedState current;
    public CopyOnWriteArraySet listeners;
}
