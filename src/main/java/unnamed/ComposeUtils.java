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
    public static KSerializer wrap(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
