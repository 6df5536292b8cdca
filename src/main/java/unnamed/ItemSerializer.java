/*
 * Serializer of one ElementList item: kotlinx.serialization's String serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializes ElementList items as plain strings by delegating every call to StringSerializer and
 * sharing its descriptor, so a list descriptor built from this one sees a string element.
 */
public final class ItemSerializer implements KSerializer<Object> {
    public static final ItemSerializer INSTANCE = new ItemSerializer();
    public static final SerialDescriptor descriptor = StringSerializer.INSTANCE.getDescriptor();

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return StringSerializer.INSTANCE.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException if an item that is not a String is serialized.
        StringSerializer.INSTANCE.serialize(encoder, (String) value);
    }
}
