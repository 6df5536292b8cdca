/*
 * Flow helpers.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public abstract class CompletableFactory {
    /**
     * Suspends until source emits, and gives its first value.
     */
    /** The nearest ancestor node with this key; the toolkit keeps no such ancestors, so none. */
    public static Object findAncestor(Object node, Object key) {
        return null;
    }

    public static Object awaitFirst(Flow source, kotlin.coroutines.Continuation continuation) {
        return FlowKt.first(source, continuation);
    }

    /** The motion scheme's spring for these effects; the toolkit has one plain spring. */
    public static Holder resolve(EffectsSet effects, GroupComposer composer) {
        return new Holder();
    }

    // ---- modifier locals (ShutterStateHandler) ----

    /** The value of a modifier local where the node sits; no node provides one here, so null. */
    public static Object currentValueOf(Node node, Key key) {
        return null;
    }
}
