/*
 * Continuation that, when resumed, stores the result, sets the sign bit of label and calls
 * owner.invoke with itself, so the owner receives this continuation holding the result and the
 * marked label.
 */
package unnamed;

import java.io.Serializable;

import kotlin.coroutines.Continuation;

public final class ResultContinuation extends ContinuationBase {
    public CommandContext context;
    public Serializable lock;
    public Object result;
    public int label;
    public final ResultFunction owner;

    public ResultContinuation(ResultFunction owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.invoke(null, this);
    }

}
