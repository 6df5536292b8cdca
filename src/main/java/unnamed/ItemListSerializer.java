/*
 * Serializes an ElementList as a plain list of items with kotlinx.serialization. Decoding reads a
 * list through ListElementSerializer wrapping ItemSerializer and puts it into a new ElementList.
 * Encoding writes each element of content in order, using ItemSerializer inside one list
 * structure. getDescriptor returns the shared ItemListDescriptor rather than the list descriptor
 * built during encoding.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ItemListSerializer implements KSerializer {
    public static final ItemListSerializer INSTANCE = new ItemListSerializer();
    public static final ItemListDescriptor descriptor = ItemListDescriptor.INSTANCE;

    @Override // kotlinx.serialization.KSerializer
    public final Object deserialize(Decoder decoder) {
        SerializationChecks.verifyDecoder(decoder);
        ItemSerializer elementSerializer = ItemSerializer.INSTANCE;
        // The decoded value is cast to List, and the new ElementList takes that list as its
        // content.
        List elements = (List) new ListElementSerializer(elementSerializer).decode(decoder);
        // getClass throws a NullPointerException right away if the decoder produced null.
        elements.getClass();

        ElementList result = new ElementList();
        result.content = elements;

        return result;
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.KSerializer
    public final void serialize(Encoder encoder, Object value) {
        ElementList elements = (ElementList) value;
        elements.getClass();
        SerializationChecks.verifyEncoder(encoder);

        ItemSerializer elementSerializer = ItemSerializer.INSTANCE;

        ListDescriptor listDescriptor = new ListDescriptor(Objects.requireNonNull(ItemSerializer.descriptor), (byte) 1);

        // size is read once, and the loop pulls exactly that many elements from the iterator, so a
        // three-item list is encoded as elements 0, 1 and 2.
        int size = elements.content.size();
        ComposeEncoderUtils composite = (ComposeEncoderUtils) encoder.beginCollection(listDescriptor, size);

        Iterator iterator = elements.content.iterator();
        for (int index = 0; index < size; index++) {
            composite.encodeSerializableElement(listDescriptor, index, elementSerializer, iterator.next());
        }

        // endStructure closes the composite opened by beginCollection with the same list descriptor.
        composite.endStructure(listDescriptor);
    }
}
