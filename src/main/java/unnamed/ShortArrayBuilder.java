/*
 * Growable short buffer whose size field is kept by callers.
 */
package unnamed;

import java.util.Arrays;

public final class ShortArrayBuilder extends ArrayAccumulator {
    public short[] data;
    public int size;

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final void ensureCapacity(int requiredCapacity) {
        short[] current = this.data;
        if (current.length < requiredCapacity) {
            int bufSize = current.length << 1;
            this.data = Arrays.copyOf(current, requiredCapacity < bufSize ? bufSize : requiredCapacity);
        }
    }

    @Override
    public final Object toArray() {
        // Only the first size entries are returned, in a new array.
        return Arrays.copyOf(this.data, this.size);
    }
}
