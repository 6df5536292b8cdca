/*
 * When a shared flow starts collecting its source: DEFAULT starts at once and never stops.
 */
package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

public abstract class DispatcherSet {
    public static final SharingStarted DEFAULT = SharingStarted.Companion.getEagerly();
}
