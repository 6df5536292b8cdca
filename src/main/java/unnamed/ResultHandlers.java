/*
 * Activity-result callbacks of the camera screen. Kind 2 takes the answer to the notification
 * permission the interval section asks for; the interval runs either way (only its notification
 * depends on the answer), so nothing more is done with it.
 */
package unnamed;

import kotlin.Unit;

public final class ResultHandlers implements OneArgFunction {
    public final byte kind;

    public ResultHandlers(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        return Unit.INSTANCE;
    }
}
