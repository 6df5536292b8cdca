/*
 * A function of no arguments (kotlin Function0), called as invoke or run; each implementer
 * overrides one of the two.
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
