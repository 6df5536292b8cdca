/*
 * Stand-in for the UI toolkit (Compose-like): ComposableLambdaImpl, a composable lambda stored under
 * a key; calling it calls its block with the same arguments (content of two or three arguments).
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class StoredComposable implements ComposeFunction2, TriFunction {
    public final int key;
    public final boolean tracked;
    public final Object block;

    public StoredComposable(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2) block).invoke(composer, changed);
    }

    @Override
    public Object apply(Object scope, Object composer, Object changed) {
        if (block instanceof TriFunction) {
            return ((TriFunction) block).apply(scope, composer, changed);
        }
        return ((Function3) block).invoke(scope, composer, changed);
    }
}
