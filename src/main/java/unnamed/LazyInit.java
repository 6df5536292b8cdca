/*
 * The lazy initializers of a GeneratedSerialDescriptor: kind 0 gives the child serializers, kind 1
 * the type parameters' descriptors and kind 2 the descriptor's hash code.
 */
package unnamed;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Computes one lazily built value of a descriptor, chosen by kind: 0 gives the child serializers
 * of owner's serializer source, 1 the descriptors of its type parameters, and any other kind a
 * hash code built from the serial name, the type descriptors and each element's name and kind.
 * owner must be set before invoke.
 */
public final class LazyInit implements Function0<Object> {
    public final byte kind;
    public GeneratedSerialDescriptor owner;

    public LazyInit(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                ElementSerializerSource source = owner.kind;
                // With no source, the shared empty serializer array stands in for the child
                // serializers.
                return source == null ? BuiltinSerializers.EMPTY_SERIALIZER_ARRAY : source.childSerializers();
            }
            case 1: {
                ElementSerializerSource source = owner.kind;
                KSerializer[] parameters = source == null ? null : source.typeParametersSerializers();
                // A missing source or a null parameter array gives a zero-length array, so the
                // loop does not run.
                SerialDescriptor[] descriptors = new SerialDescriptor[parameters == null ? 0 : parameters.length];
                for (int i = 0; i < descriptors.length; i++) {
                    descriptors[i] = parameters[i].getDescriptor();
                }
                return descriptors;
            }
            default: {
                int hash = owner.getSerialName().hashCode() * 31
                        + Arrays.hashCode((SerialDescriptor[]) owner.typeDescriptors$delegate.getValue());
                int names = 1;
                int kinds = 1;
                for (int i = 0; i < owner.getElementsCount(); i++) {
                    SerialDescriptor element = owner.getElementDescriptor(i);
                    names = names * 31 + element.getSerialName().hashCode();
                    kinds = kinds * 31 + element.getKind().hashCode();
                }
                // names and kinds both start at 1 and fold with factor 31, so with zero elements
                // the result is (hash * 31 + 1) * 31 + 1.
                return (hash * 31 + names) * 31 + kinds;
            }
        }
    }
}
