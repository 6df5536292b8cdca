/*
 * Descriptor of a list of elements of one descriptor: kotlinx.serialization's ArrayListClassDesc
 * (final there), by delegation; kind is the caller's variant number.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.ArrayListClassDesc;

/**
 * Describes a list whose elements share one descriptor by forwarding every SerialDescriptor call
 * to an ArrayListClassDesc built around elementDescriptor. kind is stored only, and no method here
 * reads it.
 */
public class ListDescriptor implements SerialDescriptor {
    public final SerialDescriptor elementDescriptor;
    public final byte kind;
    /**
     * Built once in the constructor and never replaced. Each override below reads from it, so the
     * serial name, the kind and the element answers are those of kotlinx's list descriptor.
     */
    private final SerialDescriptor list;

    public ListDescriptor(SerialDescriptor elementDescriptor, byte kind) {
        this.elementDescriptor = elementDescriptor;
        this.kind = kind;
        this.list = new ArrayListClassDesc(elementDescriptor);
    }

    @Override
    public String getSerialName() {
        return list.getSerialName();
    }

    @Override
    public SerialKind getKind() {
        return list.getKind();
    }

    @Override
    public int getElementsCount() {
        return list.getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        return list.getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return list.getElementIndex(name);
    }

    @Override
    public List getElementAnnotations(int index) {
        return list.getElementAnnotations(index);
    }

    /**
     * Index checks, and how they fail, come from the delegate.
     */
    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return list.getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return list.isElementOptional(index);
    }
}
