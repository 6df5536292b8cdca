/*
 * Restart blocks of the exposure groups: kinds 27 and 28 compose ExposureUi.StackGroup again, 29
 * ExposureUi.BracketGroup, with the force bit set.
 */
package unnamed;

import kotlin.Unit;

public final class ShutterControlLambda4 implements ComposeFunction2 {
    public final byte kind;

    public ShutterControlLambda4(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object composer, Object changed) {
        if (kind == 29) {
            ExposureUi.BracketGroup(1, (Composer) composer);
        } else {
            ExposureUi.StackGroup(1, (Composer) composer);
        }
        return Unit.INSTANCE;
    }
}
