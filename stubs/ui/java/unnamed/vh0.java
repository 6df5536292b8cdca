// Stand-in for the UI toolkit (Compose-like): a function of one argument (Kotlin Function1) under its R8 name vh0, called as i.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface vh0 extends Function1<Object, Object> {
    Object i(Object p1);

    @Override
    default Object invoke(Object p1) {
        return i(p1);
    }
}
