/*
 * kotlinx's default Delay (its DefaultExecutor) as a Delay of this package.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DefaultExecutorKt;
import kotlinx.coroutines.DisposableHandle;

public final class DefaultDelay implements Delay {
    public static final DefaultDelay instance = new DefaultDelay();

    /**
     * Looked up once, when the instance is made; both methods forward to it unchanged.
     */
    private final kotlinx.coroutines.Delay delay = DefaultExecutorKt.getDefaultDelay();

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation continuation) {
        // Resumes continuation after timeMillis on kotlinx's default executor; cancelling the
        // continuation drops the pending resume.
        delay.scheduleResumeAfterDelay(timeMillis, continuation);
    }

    @Override
    public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        // Runs block after timeMillis; disposing the returned handle cancels it if it has not
        // fired yet.
        return delay.invokeOnTimeout(timeMillis, block, context);
    }
}
