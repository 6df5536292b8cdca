/*
 * Stand-in for the UI toolkit (Compose-like): the suspend block that ends an Editor entry (kind 0 releases, 1 cancels); nothing in the app starts one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EntryTask implements Function2<Object, Object, Object> {
    public EntryTask(Editor editor, Entry entry, Object completion, byte kind) {
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return Unit.INSTANCE;
    }
}
