// Stand-in for the UI toolkit (Compose-like): Function2 under its R8 name zh0 (SAM f); an implementation overrides f or invoke.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface zh0 extends Function2<Object, Object, Object> {
    @Override
    default Object invoke(Object p1, Object p2) {
        return f(p1, p2);
    }

    default Object f(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
