/*
 * Static helpers shared across the app.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class StateFlows {
    public static final StateFlows INSTANCE = new StateFlows() {
    };

    /** A modifier for a list that fills the width. */
    public static Modifier wrap(Modifier modifier) {
        return Modifier.fillMaxWidth(modifier, 1f);
    }

    /** A label in a column: its text in the body style (the other parameters are defaulted). */
    public void showLabel(String text, Boolean enabled, ColumnContext column, TriFunction enabledExpr, ClickHandler onClick,
            Composer composer, int changed) {
        Widgets.text(composer, text, null, null, DrawScope.UNSPECIFIED_COLOR, 0);
    }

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
    public static final AlignmentLine intKey = new AlignmentLine("intKey");
    public static final AlignmentLine floatKey = new AlignmentLine("floatKey");

    // ---- restart target (LayoutCallback) ----

    /**
     * A screen composable that only LayoutCallback's restart blocks name; no screen of the app is
     * composed under this name, so it emits nothing.
     */
    public static void preview(int changed, GroupComposer composer) {
    }
}
