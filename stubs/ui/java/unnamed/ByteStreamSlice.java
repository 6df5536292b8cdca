// Stand-in for the storage library's byte string over a whole array (bytes); name and field only.
package unnamed;

public abstract class ByteStreamSlice extends ByteSliceBase {
    public byte[] bytes;
}
