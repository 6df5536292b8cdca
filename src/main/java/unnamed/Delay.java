/*
 * Scheduling contract for coroutine delays; unless overridden, timeouts go to the Delay that
 * DelayProvider selected at class load.
 */
package unnamed;

public interface Delay {
    default public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        return DelayProvider.delay.invokeOnTimeout(timeMillis, block, context);
    }

    void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation continuation);
}
