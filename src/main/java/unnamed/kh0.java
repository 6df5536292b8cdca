/*
 * R8 name of Kotlin's Function0, called as invoke or a; an implementation overrides either name.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface kh0 extends Function0<Object> {
    @Override
    default Object invoke() {
        return a();
    }

    default Object a() {
        return invoke();
    }
}
