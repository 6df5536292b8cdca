/*
 * Implements a two-argument function whose branch is chosen by kind. Most branches treat the first
 * argument as a UiComposer and render a preview with changedFlags(1), only checking that the
 * second argument is non-null. Other branches read layout state, save editor state or fold over
 * context entries, and in the folds the first argument acts as an accumulator.
 */
package unnamed;

import android.os.Trace;
import kotlin.Unit;

public final class LayoutCallback implements ComposeFunction2 {
    public final byte kind;

    public LayoutCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object first, Object second) {
        Object unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                UiComposer composer = (UiComposer) first;
                ((Integer) second).getClass();
                ExposureUi.BracketGroup(TimeoutUtils.changedFlags(1), composer);
                return unit;
            case 1:
                UiComposer composer2 = (UiComposer) first;
                ((Integer) second).getClass();
                StateFlows.preview(TimeoutUtils.changedFlags(1), composer2);
                return unit;
            case 2:
                // Returns the current value of the input's result state and ignores the first
                // argument.
                return (LayoutOutput) ((LayoutInput) second).state.result.getValue();
            case 3:
                UiComposer composer3 = (UiComposer) first;
                ((Integer) second).getClass();
                LazyFlow.preview(TimeoutUtils.changedFlags(1), composer3);
                return unit;
            case 4:
                UiComposer composer4 = (UiComposer) first;
                ((Integer) second).getClass();
                LazyFlow.preview(TimeoutUtils.changedFlags(1), composer4);
                return unit;
            case 5:
                UiComposer composer5 = (UiComposer) first;
                ((Integer) second).getClass();
                LazyFlow.previewAlternate(TimeoutUtils.changedFlags(1), composer5);
                return unit;
            case 6:
                ScrollLayoutState layoutState = (ScrollLayoutState) second;
                // Pairs the current position with whether the orientation is Vertical.
                return ListFactory.pairOf(layoutState.position.value(), ((Target) layoutState.orientation.getValue()) == Target.Vertical);
            case 7:
                Object[] saved = new Object[2];
                ScopeHandle scope = (ScopeHandle) first;
                EditorValue editorValue = (EditorValue) second;
                // Element 0 holds the saved text and element 1 the saved selection; each is saved
                // with its own saver in the same scope.
                saved[0] = StateSavers.save(editorValue.text, StateSavers.textSaver, scope);
                saved[1] = StateSavers.save(RangeValue.of(editorValue.selection), StateSavers.selectionSaver, scope);
                return ListFactory.listOf(saved);
            case 8:
                ContextEntry entry = (ContextEntry) second;
                if (entry instanceof TrackedEntry) {
                    // Counts tracked entries with an accumulator that is either an Integer or a
                    // single entry, and a non-Integer accumulator counts as 1. Starting from 0,
                    // the first TrackedEntry replaces the 0 with itself, a second turns it into 2
                    // and a third into 3. Other entries leave the accumulator unchanged.
                    Integer count = first instanceof Integer ? (Integer) first : null;
                    int intValue = count != null ? count : 1;
                    if (intValue == 0) {
                        first = entry;
                    } else {
                        first = intValue + 1;
                    }
                }
                return first;
            case 9:
                // Keeps the entry already found in the accumulator; otherwise takes this one if tracked.
                ContextEntry entry2 = (ContextEntry) second;
                return first != null ? first : entry2 instanceof TrackedEntry ? (TrackedEntry) entry2 : null;
            case 10:
                EntryState entryState = (EntryState) first;
                ContextEntry entry3 = (ContextEntry) second;
                if (entry3 instanceof TrackedEntry) {
                    TrackedEntry tracked = (TrackedEntry) entry3;
                    Trace.beginSection(null);
                    // Writes a unit placeholder and the entry at the same index, count, and then
                    // advances count. Both arrays must already have room, or the store throws
                    // ArrayIndexOutOfBoundsException.
                    entryState.values[entryState.count] = unit;
                    TrackedEntry[] trackedEntries = entryState.entries;
                    int index = entryState.count;
                    entryState.count = index + 1;
                    trackedEntries[index] = tracked;
                }
                return entryState;
            case 11:
                UiComposer composer6 = (UiComposer) first;
                ((Integer) second).getClass();
                SettingsItem.preview(TimeoutUtils.changedFlags(1), composer6);
                return unit;
            case 12:
                // Forwards the first argument to the shared listener and ignores the second.
                PtpPacketFactory.listener.apply(first);
                return unit;
            default:
                UiComposer composer7 = (UiComposer) first;
                ((Integer) second).getClass();
                CloseUtil.preview(TimeoutUtils.changedFlags(1), composer7);
                return unit;
        }
    }
}
