/*
 * Stand-in for the UI toolkit (Compose-like): the gesture block (variant 0 and 1) that a
 * PointerHandlerLambda runs in a coroutine scope for its node. No touch events reach
 * it here, so it ends at once.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PointerGestureLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PointerInputScope scope;
    public final PointerInputModifierNode node;
    public final byte variant;

    public PointerGestureLambda(PointerInputScope scope, PointerInputModifierNode node, Continuation completion, byte variant) {
        super(2, completion);
        this.scope = scope;
        this.node = node;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((PointerGestureLambda) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object receiver) {
        return new PointerGestureLambda(scope, node, completion, variant);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
