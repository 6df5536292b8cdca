/*
 * Null checks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ArgumentChecks {
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
