/*
 * The interval card's text fields (kinds 3 and 4): each edit becomes the field's state.
 */
package unnamed;

import kotlin.Unit;

public final class ValueChangeHandler implements ComposeFunction1 {
    public final byte kind;
    public MutableValue state;

    public ValueChangeHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        state.setValue(text);
        return Unit.INSTANCE;
    }
}
