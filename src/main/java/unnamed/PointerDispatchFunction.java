/*
 * Adapts a two-argument call to DispatchContent.render. invoke reads the four stored fields,
 * treats its first argument as the Composer and ignores the second. It passes changedFlags(1) as
 * the last argument and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class PointerDispatchFunction implements ComposeFunction2 {

    public StateHolder stateHolder;
    public boolean isAttached;
    public int intValue;
    public ComposeFunction1 callback;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        DispatchContent.render(this.stateHolder, this.isAttached, this.intValue, this.callback, composer, TimeoutUtils.changedFlags(1));
        return Unit.INSTANCE;
    }

}
