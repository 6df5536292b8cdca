/*
 * Stand-in for the UI toolkit (Compose-like): the content lambda of a lazy layout (kind 14: node state and measure policy); it composes nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Content implements ComposeFunction2 {
    public Object first;
    public Object second;

    public Content(byte kind) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
