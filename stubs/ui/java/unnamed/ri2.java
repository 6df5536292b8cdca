// Kotlin's Unit under its R8 name ri2 (a is Unit.INSTANCE).
package unnamed;

import kotlin.Unit;

public final class ri2 {
    public static final Unit a = Unit.INSTANCE;

    private ri2() {
    }
}
