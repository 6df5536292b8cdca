/*
 * Pairs the volatile activity whose context is available with a copy-on-write listener set, so
 * listeners can be iterated without locking.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerHolder {
    public volatile HostActivity activity;
    public CopyOnWriteArraySet listeners;
}
