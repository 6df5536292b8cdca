/*
 * Collects text in a char buffer taken from CharArrayPool; release hands the buffer back.
 */
package unnamed;

import java.util.Arrays;

public final class CharBufferWriter {
    public final byte kind;
    public char[] buffer;
    private int size;

    public CharBufferWriter(byte kind) {
        this.kind = kind;
    }

    public void append(String text) {
        int needed = size + text.length();
        // The buffer at least doubles: 16 chars holding 10 plus 10 more need 20 and grow to 32, so
        // repeated appends copy rarely.
        if (needed > buffer.length) {
            buffer = Arrays.copyOf(buffer, Math.max(needed, buffer.length * 2));
        }
        text.getChars(0, text.length(), buffer, size);
        size = needed;
    }

    @Override
    public String toString() {
        return new String(buffer, 0, size);
    }

    public void release() {
        CharArrayPool pool = CharArrayPool.INSTANCE;
        synchronized (pool) {
            // The buffer is pooled only if the pool's total stays within MAX_CHARS; otherwise it
            // is simply not kept.
            if (pool.totalChars + buffer.length <= CharArrayPool.MAX_CHARS) {
                pool.totalChars += buffer.length;
                pool.arrays.addLast(buffer);
            }
        }
    }
}
