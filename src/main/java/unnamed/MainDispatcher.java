/*
 * The main-thread dispatcher; as a Delay it schedules on the main thread too.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Wraps the platform main dispatcher and forwards both dispatching and delay scheduling to it, so
 * it serves as a MainCoroutineDispatcher and as this code's Delay. The delay calls need the
 * wrapped dispatcher to implement kotlinx's Delay, since they cast it.
 */
public final class MainDispatcher extends MainCoroutineDispatcher implements Delay {
    private final MainCoroutineDispatcher main;
    public final MainDispatcher immediate;

    public MainDispatcher() {
        this(Dispatchers.getMain());
    }

    private MainDispatcher(MainCoroutineDispatcher main) {
        this.main = main;
        MainCoroutineDispatcher mainImmediate = main.getImmediate();
        // Reuses this wrapper when the main dispatcher is its own immediate form. Otherwise it
        // wraps the immediate one, whose constructor applies the same rule to its own immediate.
        immediate = mainImmediate == main ? this : new MainDispatcher(mainImmediate);
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return immediate;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        // Decides whether to post or run in place exactly as the wrapped dispatcher does.
        return main.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        main.dispatch(context, block);
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation continuation) {
        ((kotlinx.coroutines.Delay) main).scheduleResumeAfterDelay(timeMillis, continuation);
    }

    @Override
    public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        return ((kotlinx.coroutines.Delay) main).invokeOnTimeout(timeMillis, block, context);
    }
}
