/*
 * Stand-in for AndroidX navigation: NavigatorState, what a navigator shares with its host.
 * transitionsInProgress.entries holds the back-stack entries whose transition has not finished;
 * markTransitionComplete(entry) marks entry's transition finished.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class NavigatorState {
    public final Transitions transitionsInProgress = new Transitions();

    public void markTransitionComplete(NavBackStackEntry entry) {
        List<Object> remaining = new ArrayList<>((List<?>) transitionsInProgress.entries.getValue());
        remaining.remove(entry);
        transitionsInProgress.entries.setValue(remaining);
    }

    /**
     * The read-only view of the entries in transition; entries is the flow it reads.
     */
    public static final class Transitions {
        public final MutableStateFlow<Object> entries = StateFlowKt.MutableStateFlow(List.of());
    }
}
