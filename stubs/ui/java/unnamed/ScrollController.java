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

    public AxisFlags edges = new AxisFlags();
    public long containerSize;
    public boolean primed;

    /** Pulls the left edge by the delta and returns how much of it the edge took: none, as no edge effect is drawn here. */
    public float pullLeft(long delta) {
        return 0f;
    }

    public float pullRight(long delta) {
        return 0f;
    }

    public float pullTop(long delta) {
        return 0f;
    }

    public float pullBottom(long delta) {
        return 0f;
    }

    /** Asks for the edges to be drawn again; nothing draws them here. */
    public void invalidate() {
    }

    /** Tells that a scroll ran into the edges; nothing listens here. */
    public void onOverscroll() {
    }
}
