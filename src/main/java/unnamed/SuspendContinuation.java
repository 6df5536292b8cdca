/*
 * Continuation that records the resumed result, sets the sign bit of stateFlags, and re-enters
 * CommonFunctions.runSuspended with itself so the suspended call continues.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase {

    public OwnerScope owner;
    public int stateFlags;

    public JobHandle job;
    public Object result;

    public SuspendContinuation(ResumeCallback continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return CommonFunctions.runSuspended(null, 0L, this);
    }
}
