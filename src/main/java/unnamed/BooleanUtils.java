/*
 * Equality helpers with Kotlin's null-safe semantics.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class BooleanUtils {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static java.util.List listOf(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    // ---- Modifier.alpha (ComposeStateLambda) ----

    /** The stand-in draws every node opaque, so the alpha is not kept: the modifier as it is. */
    public static UiModifier alpha(UiModifier modifier, float alpha) {
        return modifier;
    }
}
