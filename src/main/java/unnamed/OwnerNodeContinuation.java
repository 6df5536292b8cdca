/*
 * Continuation that stores the value it is resumed with, sets the sign bit of resultFlags, and
 * returns whatever owner.resumeFrom gives for it.
 */
package unnamed;

public final class OwnerNodeContinuation extends ContinuationBase {
    public Object savedState;
    public Object result;
    public int resultFlags;
    public final OwnerNode owner;

    public OwnerNodeContinuation(OwnerNode outer, ContinuationBase completion) {
        super(completion);
        owner = outer;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        resultFlags |= Integer.MIN_VALUE;
        return owner.resumeFrom(this);
    }
}
