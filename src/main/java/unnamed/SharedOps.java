/*
 * Shared helpers of the Kotlin screens: illegalState and noBranch are Kotlin's failed check and
 * exhausted when; an instance of kind 0 is the alignment of a spaced arrangement (every child of
 * the given size starts at 0, the start edge).
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;

public final class SharedOps implements Function2<Object, Object, Object> {
    public final byte kind;

    public SharedOps(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return 0;
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void noBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
