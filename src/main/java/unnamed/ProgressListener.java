/*
 * Receives the bytes of a data phase received so far and the expected total (-1 when unknown).
 */
package unnamed;

public interface ProgressListener {
    void onProgress(long done, long total);

    /** Told that a scheduled request finished (ProgressNotifier.kt); nothing by default. */
    default void onFinished(Object request) {
    }
}
