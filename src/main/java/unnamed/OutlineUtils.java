/*
 * Static helpers shared across the app.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class OutlineUtils {
    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
