/*
 * Value-change handlers that write what they get into a state (kind 5: a text field's text).
 */
package unnamed;

import kotlin.Unit;

public final class StateSetters implements OneArgFunction {
    public final byte kind;
    public MutableValue<Object> state;

    public StateSetters(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
