/*
 * R8 name of ContinuationBase (Kotlin's ContinuationImpl) whose step invokeSuspend is named s.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class qx extends ContinuationBase {
    public qx(Continuation completion) {
        super(completion);
    }

    public abstract Object s(Object result);

    @Override
    public Object invokeSuspend(Object result) {
        return s(result);
    }
}
