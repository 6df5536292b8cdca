/*
 * Stand-in for the UI toolkit (Compose-like): the two drag-gesture loops (variant 1 and 2) that a
 * text field's pointer input launches on its scope for an observer. No touch events
 * reach them here, so each loop ends at once.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class TextDragGestureLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PointerInputScope scope;
    public final TextDragObserver observer;
    public final byte variant;

    public TextDragGestureLambda(PointerInputScope scope, TextDragObserver observer, Continuation completion, byte variant) {
        super(2, completion);
        this.scope = scope;
        this.observer = observer;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((TextDragGestureLambda) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object receiver) {
        return new TextDragGestureLambda(scope, observer, completion, variant);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
