/*
 * Static helpers shared across the app.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class StateFlows {
    public static MutableStateFlow mutableStateFlow(Object initial) {
        return new MutableStateFlow(StateFlowKt.MutableStateFlow(initial));
    }

    /**
     * A channel of capacity that suspends senders when full; mask has the bits of the arguments
     * left at their defaults.
     */
    public static Channel channel(int capacity, int mask, Object onUndelivered) {
        return ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null);
    }

    /**
     * Readies the activity for saved-state handles, which may happen only while it is being
     * created (lifecycle INITIALIZED or CREATED). No view model here takes a SavedStateHandle, so no
     * handle provider is registered.
     */
    public static void attach(HostActivity activity) {
        LifecycleStage stage = activity.lifecycle().state;
        if (stage != LifecycleStage.INITIALIZED && stage != LifecycleStage.CREATED) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /** Alignment lines a layout reports values for through CachedMeasurable.putOverride (DispatchFunction kind 22). */
    public static final sl0 intKey = new sl0("intKey");
    public static final sl0 floatKey = new sl0("floatKey");
}
