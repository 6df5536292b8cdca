/*
 * View of a range inside a byte array, given by an offset and a length. Reads, hashing, substrings
 * and writes all shift their indexes by offset.
 */
package unnamed;

public final class ByteArraySlice extends ByteSliceBase {
    public final byte[] bytes;
    public final int length;
    public final int offset;

    public ByteArraySlice(byte[] bytes, int offset, int length) {
        // The range from offset to offset + length is checked against the array's length before
        // any field is set.
        checkRange(offset, offset + length, bytes.length);
        this.bytes = bytes;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final void copyTo(int count, byte[] target) {
        // The first count bytes of the view are copied to the start of the target array.
        System.arraycopy(bytes, offset, target, 0, count);
    }

    @Override
    public final boolean equalsBytes(ByteSliceBase other) {
        // Only stream slices and array slices are compared here. Any other type is handed back
        // through other.equalsBytes(this).
        boolean isStream = other instanceof ByteStreamSlice;
        if(!isStream && !(other instanceof ByteArraySlice)) {
            return other.equalsBytes(this);
        }
        int size = other.size();
        if(length > size)
            throw new IllegalArgumentException(new StringBuilder("Length too large: ").append(length).append(", ").append(size).toString());
        if(length > other.size())
            throw new IllegalArgumentException((new StringBuilder()).append("Ran off end of other: 0, ").append(length).append(", ").append(other.size()).toString());
        // Only this view's length is compared, starting at index 0 of the other slice.
        if(isStream)
            return bytesEqual(bytes, offset, ((ByteStreamSlice)other).bytes, 0, length);
        if(other instanceof ByteArraySlice) {
            ByteArraySlice c = (ByteArraySlice)other;
            return bytesEqual(bytes, offset, c.bytes, c.offset, length);
        }
        return other.substring(0, length).equals(substring(offset, length + offset));
    }

    @Override
    public final byte byteAt(int index) {
        // The index is relative to the view. The only bound enforced here is that of the
        // underlying array.
        return bytes[offset + index];
    }

    @Override
    public final int partialHash(int init, int offset) {
        // The field this.offset gives the start index, and the parameter named offset is passed as
        // the last argument.
        return HashUtils.partialHash(init, bytes, this.offset, offset);
    }

    @Override
    public final ByteSliceBase substring(int begin, int end) {
        // The value returned by checkRange becomes the new view's length, and zero gives the
        // shared EMPTY. The begin index is shifted by this view's offset: on a view at offset 10,
        // substring(5, ...) starts at array index 15.
        end = checkRange(begin, end, length);
        if(end == 0)
            return EMPTY;
        else
            return new ByteArraySlice(bytes, offset + begin, end);
    }

    @Override
    public final void writeTo(OutputWriter stream) {
        stream.write(bytes, offset, length);
    }

    @Override
    public final int size() {
        return length;
    }
}
