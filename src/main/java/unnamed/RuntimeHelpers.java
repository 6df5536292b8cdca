/*
 * Coroutine helpers: resumeSuspended is kotlinx's awaitCancellation, suspending until the caller's
 * job is cancelled.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

public abstract class RuntimeHelpers {
    public static Object resumeSuspended(Continuation continuation) {
        return DelayKt.awaitCancellation(continuation);
    }

    // ---- composable lambdas (ChipSurfaceLambda) ----

    public static ComposableLambda rememberComposableLambda(int key, Object block, GroupComposer composer) {
        return CoroutineScopes.composableLambda(key, block, composer);
    }
}
