/*
 * kotlinx.serialization's PrimitiveArrayBuilder (internal there, with other member names): a
 * growable primitive array read back as a trimmed copy.
 */
package unnamed;

public abstract class ArrayAccumulator {
    public abstract int getSize();

    public abstract void ensureCapacity(int requiredCapacity);

    public abstract Object toArray();
}
