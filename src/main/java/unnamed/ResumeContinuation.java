/*
 * Continuation frame that stores the resumed result and re-enters the owner's resumeInternal with
 * itself as the continuation.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationBase {
    public final ResumeOwner owner;
    public ContinuationState continuation;
    public Object result;
    public int label;
    public ResumeContinuation(ResumeOwner owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the low bits, e.g. label 1 becomes Integer.MIN_VALUE + 1,
        // before re-entering.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resumeInternal(null, this);
    }
}
