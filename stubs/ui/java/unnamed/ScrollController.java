/*
 * Stand-in for the UI toolkit (Compose-like): the overscroll controller; its delay is kotlinx's.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

public class ScrollController {
    public static Object delay(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }
}
