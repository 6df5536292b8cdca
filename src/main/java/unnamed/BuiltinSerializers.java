/*
 * kotlinx.serialization's built-in serializer helpers.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public abstract class BuiltinSerializers {
    /**
     * One shared empty array, used where a serializer has no type-argument serializers to pass.
     */
    public static final KSerializer[] EMPTY_SERIALIZER_ARRAY = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    /**
     * Wraps serializer so that it also encodes and decodes null as well as ordinary values.
     */
    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
