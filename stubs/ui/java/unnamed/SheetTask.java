/*
 * Stand-in for the UI toolkit (Compose-like): the suspend block that expands a bottom sheet: moves it to Expanded.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SheetTask implements Function2<Object, Object, Object> {
    private final SheetState state;

    public SheetTask(SheetState state, Object completion, byte kind) {
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        state.draggableState.currentValue = SheetValue.Expanded;
        return Unit.INSTANCE;
    }
}
