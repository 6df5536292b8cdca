/*
 * Shared helpers. runSuspended is the suspend call that SuspendContinuation re-enters; here it
 * completes at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class CommonFunctions {
    public static Object runSuspended(Object receiver, long timeMillis, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
