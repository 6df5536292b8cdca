/*
 * A function of one argument (kotlin Function1), called as invoke or runAndClose; each implementer
 * overrides one of the two.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ScopeFunction extends Function1<Object, Object> {
    @Override
    default Object invoke(Object scope) {
        return runAndClose(scope);
    }

    default Object runAndClose(Object scope) {
        return invoke(scope);
    }
}
