/*
 * A popup's positioned callback (kind 0): target is the position state it reports to; the
 * stand-in's popups are placed without it, so it reports nothing.
 */
package unnamed;

import kotlin.Unit;

public final class PositionCallback implements Lambda1 {
    public final byte kind;
    public PositionState target;

    public PositionCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coordinates) {
        return Unit.INSTANCE;
    }
}
