/*
 * Collects the elements of a descriptor named serialName into four parallel lists, where index i
 * of elementNames, elementDescriptors, elementAnnotations and elementOptional all describe element
 * i. registerElement appends one entry to each list, and elementNameSet rejects a duplicate name
 * before any list changes, so the lists stay the same length.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerialDescriptorBuilder {
    public final String serialName;
    public List annotations;
    public final ArrayList elementNames;
    public final HashSet elementNameSet;
    public final ArrayList elementDescriptors;
    public final ArrayList elementAnnotations;
    public final ArrayList elementOptional;

    public SerialDescriptorBuilder(String serialName) {
        this.serialName = serialName;
        this.annotations = EmptyLists.EMPTY;
        this.elementNames = new ArrayList();
        this.elementNameSet = new HashSet();
        this.elementDescriptors = new ArrayList();
        this.elementAnnotations = new ArrayList();
        this.elementOptional = new ArrayList();
    }

    public static void registerElement(SerialDescriptorBuilder builder, String elementName, SerialDescriptor descriptor) {
        // getClass makes a null descriptor fail with NullPointerException before the name set is
        // touched.
        descriptor.getClass();
        boolean added = builder.elementNameSet.add(elementName);
        if (!added) {
            CoroutineErrors.throwIllegalArgument("Element with name '", elementName, "' is already registered in ", builder.serialName);
            return;
        }
        builder.elementNames.add(elementName);
        builder.elementDescriptors.add(descriptor);
        // A new element starts with EmptyLists.EMPTY as its annotations and is not optional.
        builder.elementAnnotations.add(EmptyLists.EMPTY);
        builder.elementOptional.add(Boolean.valueOf(false));
    }
}
