/*
 * Null checks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ArgumentChecks {
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Throws IllegalArgumentException with the message (a failed require).
     */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
