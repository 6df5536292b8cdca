/*
 * Stand-in for the UI toolkit (Compose-like): a function of no arguments (an onClick handler among
 * others), called as invoke or run; an implementation overrides either name.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ClickHandler extends Function0<Object> {
    @Override
    default Object invoke() {
        return run();
    }

    default Object run() {
        return invoke();
    }
}
