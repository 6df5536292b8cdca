/*
 * Stand-in for the UI toolkit (Compose-like): the suspend block that dismisses a tooltip (TooltipState.dismiss): clears its visible flag and returns.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateTask implements Function2<Object, Object, Object> {
    private final VisibilityState state;

    public StateTask(VisibilityState state, Object completion, byte kind) {
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        state.visible = false;
        return Unit.INSTANCE;
    }
}
