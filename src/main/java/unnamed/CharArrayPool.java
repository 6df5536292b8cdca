/*
 * Char buffers kept for reuse by CharBufferWriter, up to MAX_CHARS in all.
 */
package unnamed;

public final class CharArrayPool {
    public static final CharArrayPool INSTANCE = new CharArrayPool();
    static final int MAX_CHARS = 1024 * 1024;

    public final ObjectDeque arrays = new ObjectDeque();
    public int totalChars;

    private CharArrayPool() {
    }
}
