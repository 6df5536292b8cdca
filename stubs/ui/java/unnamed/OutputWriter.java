// Stand-in for the storage library's byte sink.
package unnamed;

public interface OutputWriter {
    void write(byte[] bytes, int offset, int length);
}
