/*
 * Kind 24 is the camera session's trigger until the app binds the real one: it ignores what it is
 * given.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TriggerDefaults implements Function1<Object, Object> {
    public final int kind;

    public TriggerDefaults(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
