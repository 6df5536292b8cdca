/*
 * The supervisor job of the app scope: one failing child does not cancel the others.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.SupervisorKt;

public abstract class DispatcherHolder {
    public static final CoroutineContext dispatcher = SupervisorKt.SupervisorJob(null);
}
