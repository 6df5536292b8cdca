/*
 * Stand-in for AndroidX navigation: NavigatorState, what a navigator shares with its host. e.d
 * holds the back-stack entries whose transition has not finished; c(entry) marks entry's
 * transition finished.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class NavigatorState {
    public final Transitions e = new Transitions();

    public void c(NavBackStackEntry entry) {
        List<Object> remaining = new ArrayList<>((List<?>) e.d.getValue());
        remaining.remove(entry);
        e.d.setValue(remaining);
    }

    /**
     * The read-only view of the entries in transition; d is the flow it reads.
     */
    public static final class Transitions {
        public final MutableStateFlow<Object> d = StateFlowKt.MutableStateFlow(List.of());
    }
}
