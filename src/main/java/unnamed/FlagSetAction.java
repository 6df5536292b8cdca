/*
 * Click handler that writes a fixed boolean into flagState. Mode 0 writes false, and every other
 * mode writes true.
 */
package unnamed;

import kotlin.Unit;

public final class FlagSetAction implements ClickHandler {
    public StateHolder2 flagState;
    public final byte mode;

    public FlagSetAction(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        StateHolder2 state = this.flagState;
        switch (this.mode) {
            case 0:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
