/*
 * Text form of a descriptor: its serial name followed by its elements and their descriptors.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class Descriptors {
    public static String describe(SerialDescriptor descriptor) {
        StringBuilder builder = new StringBuilder(descriptor.getSerialName()).append('(');
        for (int i = 0; i < descriptor.getElementsCount(); i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(descriptor.getElementName(i)).append(": ").append(descriptor.getElementDescriptor(i).getSerialName());
        }
        return builder.append(')').toString();
    }
}
