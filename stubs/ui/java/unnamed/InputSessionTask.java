/*
 * Stand-in for the UI toolkit (Compose-like): the suspend block that starts a text-input session at an offset; nothing in the app starts one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InputSessionTask implements Function2<Object, Object, Object> {
    public InputSessionTask(Session session, long offset, Owner owner, Scope scope, Object completion) {
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return Unit.INSTANCE;
    }
}
