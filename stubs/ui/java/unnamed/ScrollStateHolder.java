/*
 * Stand-in for the UI toolkit (Compose-like): ScrollState, the position of a scroll container in
 * pixels, from 0 to maxValue. Measuring the container sets maxValue (how far its content overflows
 * it), viewportSize and contentSize.
 */
package unnamed;

public final class ScrollStateHolder {
    public final IntState value;
    public final IntState maxValue = new IntState(0);
    public final IntState viewportSize = new IntState(0);
    public final IntState contentSize = new IntState(0);
    /** A flag the scroll layout clears each time it measures. */
    public final MutableValue<Boolean> active = new SnapshotMutableState<>(false);

    public ScrollStateHolder(int initial) {
        this.value = new IntState(initial);
    }

    /** rememberScrollState(): one state per call site, kept across recompositions. */
    public static ScrollStateHolder remember(GroupComposer composer) {
        Object slot = composer.rememberedValue();
        if (slot == SentinelValue.EMPTY) {
            slot = new ScrollStateHolder(0);
            composer.updateRememberedValue(slot);
        }
        return (ScrollStateHolder) slot;
    }

    /** Moves by delta pixels within 0..maxValue and returns how far it moved. */
    public int scrollBy(float delta) {
        int old = value.getInt();
        value.setInt(Math.max(0, Math.min(maxValue.getInt(), Math.round(old + delta))));
        return value.getInt() - old;
    }

}
