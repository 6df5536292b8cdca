/*
 * Coroutine and number helpers.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public abstract class LaunchUtils {
    /**
     * withContext(context, block): block is a suspend CoroutineScope lambda (Object, as Kotlin
     * callers hand it by its suspend type); returns its result or COROUTINE_SUSPENDED.
     */
    public static Object withContext(CoroutineContext context, Object block, Continuation continuation) {
        return BuildersKt.withContext(context, (Function2) block, continuation);
    }

    public static int checkRadix(int radix) {
        if (radix < 2 || radix > 36) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }
}
