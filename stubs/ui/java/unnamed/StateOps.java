/*
 * Stand-in for the UI toolkit (Compose-like): node setters and state helpers under the Kotlin
 * callers' names: applySetter sets a value of the current node, markUpdated ends the setters
 * (nothing is pending here), rememberLatest is rememberUpdatedState and mutableOf mutableStateOf.
 */
package unnamed;

public final class StateOps {
    private StateOps() {
    }

    public static void applySetter(EventType key, GroupComposer composer, Object value) {
        composer.emit(key, value);
    }

    public static void markUpdated(GroupComposer composer) {
    }

    /**
     * A remembered state that holds the latest value passed here. Composition does not read it, so
     * keeping it current does not recompose.
     */
    public static MutableValue<Object> rememberLatest(Object value, GroupComposer composer) {
        Object slot = composer.rememberedValue();
        if (slot == SentinelValue.EMPTY) {
            slot = new SnapshotMutableState<>(value);
            composer.updateRememberedValue(slot);
        }
        @SuppressWarnings("unchecked")
        SnapshotMutableState<Object> state = (SnapshotMutableState<Object>) slot;
        state.update(value);
        return state;
    }

    public static SnapshotMutableState<Object> mutableOf(Object value) {
        return new SnapshotMutableState<>(value);
    }
}
