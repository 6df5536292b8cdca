// Stand-in for the storage library's immutable byte string: bytes read by index, compared by content.
package unnamed;

import java.util.Arrays;

public abstract class ByteSliceBase {
    public static final ByteSliceBase EMPTY = new ByteArraySlice(new byte[0], 0, 0);

    public abstract byte byteAt(int index);

    public abstract int size();

    public abstract void copyTo(int count, byte[] target);

    public abstract boolean equalsBytes(ByteSliceBase other);

    public abstract int partialHash(int init, int length);

    public abstract ByteSliceBase substring(int begin, int end);

    public abstract void writeTo(OutputWriter out);

    /** The length end - begin, after checking 0 <= begin <= end <= size. */
    public static int checkRange(int begin, int end, int size) {
        int length = end - begin;
        if ((begin | end | length | (size - end)) < 0) {
            throw new IndexOutOfBoundsException("Range [" + begin + ", " + end + ") out of bounds for size " + size);
        }
        return length;
    }

    public static boolean bytesEqual(byte[] first, int firstOffset, byte[] second, int secondOffset, int length) {
        return Arrays.equals(first, firstOffset, firstOffset + length, second, secondOffset, secondOffset + length);
    }
}
