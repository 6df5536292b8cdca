/*
 * Continuation that stores the resume result, sets the sign bit of label as a marker, and
 * re-enters resumeSuspended with itself. It always reports suspension to its caller.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationBase {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        RuntimeHelpers.resumeSuspended(this);
        return CoroutineMarkers.COROUTINE_SUSPENDED;
    }

    public SuspendingContinuation(ContinuationHandle completion) {
        super(completion);
    }
}
