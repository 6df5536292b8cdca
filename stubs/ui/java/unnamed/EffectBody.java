/*
 * Stand-in for the UI toolkit (Compose-like): the LaunchedEffect body (kind 13) of a text field's debug tracker; it does nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EffectBody implements ComposeFunction2 {
    public EffectBody(Object scope, Object completion, byte kind) {
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return Unit.INSTANCE;
    }
}
