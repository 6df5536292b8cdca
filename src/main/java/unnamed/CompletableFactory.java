/*
 * Flow helpers.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public abstract class CompletableFactory {
    /**
     * Suspends until source emits, and gives its first value.
     */
    public static Object awaitFirst(Flow source, kotlin.coroutines.Continuation continuation) {
        return FlowKt.first(source, continuation);
    }
}
