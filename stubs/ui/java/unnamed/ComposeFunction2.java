/*
 * Stand-in for the UI toolkit (Compose-like): composable content, a function of (composer,
 * $changed) called as invoke or apply; an implementation overrides either name.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ComposeFunction2 extends Function2<Object, Object, Object> {
    @Override
    default Object invoke(Object composer, Object changed) {
        return apply(composer, changed);
    }

    default Object apply(Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
