/*
 * Static helpers shared across the app.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public abstract class ComposeUtils {
    /**
     * The serializer that also accepts null.
     */
    /** LaunchedEffect keyed on the anchor and the timing. */
    public static void launch(Anchor anchor, Timing timing, ComposeFunction2 body, Composer composer) {
        ComposeOps.launchedEffectTwoKeys(anchor, timing, (scope, completion) -> body.invoke(scope, completion), composer);
    }

    public static KSerializer wrap(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    public static long toIntOffset(long offset) {
        return (long) Math.round(DrawScope.first(offset)) << 32 | Math.round(DrawScope.second(offset)) & 0xFFFFFFFFL;
    }
}
