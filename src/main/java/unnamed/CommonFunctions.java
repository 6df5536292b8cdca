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

    /** The value fraction of the way from start to stop. */
    public static float lerp(float start, float stop, float fraction) {
        return (1 - fraction) * start + fraction * stop;
    }
}
