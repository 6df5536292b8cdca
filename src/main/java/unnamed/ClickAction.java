/*
 * A row click that runs the callback it captured (kind 0: the camera group's firmware row, whose
 * first is the screen's "open the firmware screen" callback). A row given no callback does nothing.
 * Kinds 3 and 4 open and close the auto-download menu: state becomes true or false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickAction implements ClickHandler {
    public final byte kind;
    public Object first;
    public MutableValue state;

    public ClickAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 3 || kind == 4) {
            state.setValue(kind == 3);
            return Unit.INSTANCE;
        }
        Function0 callback = (Function0) first;
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
