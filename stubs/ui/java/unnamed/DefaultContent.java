// Stand-in for the UI toolkit (Compose-like): default composable content; it composes nothing.
package unnamed;

import kotlin.Unit;

public final class DefaultContent implements ComposeFunction2 {
    public static final DefaultContent INSTANCE = new DefaultContent();

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
