/*
 * Describes a serializable class whose element names and optional flags are filled in by
 * addElement, one call per element, in order. Child serializers, their descriptor array and the
 * hash code are computed lazily through LazyInit objects that point back at this instance, using
 * publication mode. The name-to-index map only becomes usable after the last element is added.
 * Equality compares the serial name, the type descriptors, the element count and each element's
 * name and kind.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlin.jvm.internal.Intrinsics;

public class GeneratedSerialDescriptor implements SerialDescriptor, GeneratedMarker {
    public final String serialName;
    public final ElementSerializerSource kind;
    public final int elementCount;
    public int position;
    public final String[] elementNames;
    public final List[] elementAnnotations;
    public final boolean[] elementOptional;
    public Map elementIndices;
    public final LazyValue childSerializers$delegate;
    public final LazyValue typeDescriptors$delegate;
    public final LazyValue hashCodeValue;

    public GeneratedSerialDescriptor(String serialName, ElementSerializerSource kind, int elementsCount) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementCount = elementsCount;
        // Starting at -1 means the first addElement writes index 0.
        this.position = -1;
        String[] strings = new String[elementsCount];
        for (int i = 0; i < elementsCount; i++) {
            // Every name holds this placeholder until addElement fills its slot.
            strings[i] = "[UNINITIALIZED]";
        }
        this.elementNames = strings;
        this.elementAnnotations = new List[this.elementCount];
        this.elementOptional = new boolean[this.elementCount];
        // Until the last element is added, getElementIndex and getElementNames use this initial
        // map.
        this.elementIndices = Maps.EMPTY;
        LazyMode mode = LazyMode.PUBLICATION;
        LazyInit childInit = new LazyInit((byte) 0);
        childInit.owner = this;
        VarHandle.storeStoreFence();
        this.childSerializers$delegate = Layouts.lazy(mode, childInit);
        LazyInit typeInit = new LazyInit((byte) 1);
        typeInit.owner = this;
        VarHandle.storeStoreFence();
        this.typeDescriptors$delegate = Layouts.lazy(mode, typeInit);
        LazyInit hashInit = new LazyInit((byte) 2);
        hashInit.owner = this;
        VarHandle.storeStoreFence();
        this.hashCodeValue = Layouts.lazy(mode, hashInit);
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public SerialKind getKind() {
        return StructureKinds.CLASS;
    }

    @Override
    public final int getElementsCount() {
        return this.elementCount;
    }

    @Override
    public final String getElementName(int index) {
        return this.elementNames[index];
    }

    @Override
    public final int getElementIndex(String name) {
        name.getClass();
        Integer integer = (Integer) this.elementIndices.get(name);
        // UNKNOWN_NAME (-3) is returned for unknown names, which includes any lookup made before
        // the map is built.
        return integer != null ? integer.intValue() : CompositeDecoder.UNKNOWN_NAME;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once; otherwise only another GeneratedSerialDescriptor can be
        // equal.
        if (this != other) {
            if (other instanceof GeneratedSerialDescriptor) {
                SerialDescriptor desc = (SerialDescriptor) other;
                String otherName = desc.getSerialName();
                if (this.serialName.equals(otherName)) {
                    GeneratedSerialDescriptor otherGen = (GeneratedSerialDescriptor) other;
                    SerialDescriptor[] typeDescriptors = (SerialDescriptor[]) this.typeDescriptors$delegate.getValue();
                    SerialDescriptor[] otherTypeDescriptors = (SerialDescriptor[]) otherGen.typeDescriptors$delegate.getValue();
                    if (Arrays.equals(typeDescriptors, otherTypeDescriptors)) {
                        int otherCount = desc.getElementsCount();
                        if (this.elementCount == otherCount) {
                            for (int i = 0; i < this.elementCount; i++) {
                                SerialDescriptor elemDesc = getElementDescriptor(i);
                                SerialDescriptor otherElemDesc = desc.getElementDescriptor(i);
                                // Element descriptors on both sides are resolved through their
                                // lazy child serializers.
                                if (!Intrinsics.areEqual(elemDesc.getSerialName(), otherElemDesc.getSerialName()) || !Intrinsics.areEqual(elemDesc.getKind(), otherElemDesc.getKind())) {
                                    return false;
                                }
                            }
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Set getElementNames() {
        return this.elementIndices.keySet();
    }

    @Override
    public final List getAnnotations() {
        return Lists.EMPTY;
    }

    @Override
    public int hashCode() {
        // The hash is computed once by the lazy initializer and then reused.
        return ((Number) this.hashCodeValue.getValue()).intValue();
    }

    @Override
    public final List getElementAnnotations(int index) {
        List annotations = this.elementAnnotations[index];
        // addElement stores null here, so such slots read as the empty list.
        if (annotations != null) {
            return annotations;
        }
        return Lists.EMPTY;
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return ((KSerializer[]) this.childSerializers$delegate.getValue())[index].getDescriptor();
    }

    @Override
    public final boolean isElementOptional(int index) {
        return this.elementOptional[index];
    }

    public final void addElement(String name, boolean isOptional) {
        name.getClass();
        // Because of the pre-increment, a call beyond elementCount throws
        // ArrayIndexOutOfBoundsException.
        int currentPosition = ++this.position;
        this.elementNames[currentPosition] = name;
        this.elementOptional[currentPosition] = isOptional;
        this.elementAnnotations[currentPosition] = null;
        // Build the name-to-index lookup once the last element is added.
        if (currentPosition == this.elementCount - 1) {
            // For example, elements a, b, c give {a=0, b=1, c=2}. If a name repeats, the map keeps
            // its last index.
            Map map = new HashMap();
            int index = 0;
            String[] elements = this.elementNames;
            for (int i = 0, length = elements.length; i < length; i++) {
                String elementName = elements[i];
                map.put(elementName, Integer.valueOf(index));
                index++;
            }
            this.elementIndices = map;
        }
    }

    @Override
    public String toString() {
        return Descriptors.describe(this);
    }
}
