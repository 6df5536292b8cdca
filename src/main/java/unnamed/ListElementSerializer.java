/*
 * Reads a list of elements: kotlinx.serialization's list serializer for the element serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.Decoder;

public final class ListElementSerializer {
    public final KSerializer serializer;

    public ListElementSerializer(KSerializer element) {
        this.serializer = BuiltinSerializersKt.ListSerializer(element);
    }

    public Object decode(Decoder decoder) {
        return serializer.deserialize(decoder);
    }
}
