/*
 * Wraps a continuation so that it is resumed at most once, using a volatile state field changed
 * only through compareAndSet. The state starts as COROUTINE_SUSPENDED, so the first resume swaps
 * it to RESUMED and forwards the value to the delegate. If the state is UNDECIDED instead, the
 * value is stored in result and nothing is forwarded. The context and the caller frame both come
 * from the delegate.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SafeContinuation implements Continuation, CoroutineStackFrame {
    private volatile Object result;
    public final Continuation delegate;

    public static final AtomicReferenceFieldUpdater RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");

    public SafeContinuation(Continuation delegate) {
        this.delegate = delegate;
        this.result = CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation delegate = this.delegate;
        return delegate instanceof CoroutineStackFrame ? (CoroutineStackFrame)delegate : null;
    }

    @Override
    public final CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public final void resumeWith(Object value) {
        while (true) {
            Object v = this.result;
            CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
            if(v == undecided) {
                // A failed compareAndSet means another thread changed the state in between, so the
                // loop rereads it and tries again.
                if (RESULT_UPDATER.compareAndSet(this, undecided, value)) {
                    return;
                }
                continue;
            }

            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if(v == suspended) {
                if (RESULT_UPDATER.compareAndSet(this, suspended, CoroutineSingletons.RESUMED)) {
                    delegate.resumeWith(value);
                    return;
                }
                continue;
            }

            // Any other state, meaning RESUMED or an already stored value, marks a second resume
            // and is reported through throwIllegalState.
            CoroutineErrors.throwIllegalState("Already resumed");
            return;
        }
    }

    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }
}
