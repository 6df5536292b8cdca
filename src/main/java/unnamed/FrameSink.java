/*
 * Frame receiver where only reset is abstract; attach and setTimestamp do nothing, and the getters
 * return zero.
 */
package unnamed;

public interface FrameSink {

    default int getCount() {
        return 0;
    }

    default void attach(FrameSource source) {
    }

    default long getTimestamp(int index) {
        return 0;
    }

    void reset();

    default void setTimestamp(int index, long timestampUs) {
    }
}
