/*
 * Three-parameter suspend lambda that passes a float value on to the collector.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EmitFloatSuspend extends SuspendLambda implements TriFunction {
    public final ComposeFunction1 collector;
    public float value;

    public EmitFloatSuspend(ComposeFunction1 collector, Continuation continuation) {
        super(3, continuation);
        this.collector = collector;
    }

    @Override
    public Object apply(Object scope, Object floatValue, Object continuation) {
        float unboxed = ((Number) floatValue).floatValue();
        // Each call builds a fresh instance bound to the caller's continuation, stores the unboxed
        // float there and runs its body at once, returning Unit.
        EmitFloatSuspend suspend = new EmitFloatSuspend(this.collector, (Continuation) continuation);
        suspend.value = unboxed;
        suspend.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result is rethrown before anything reaches the collector.
        ErrorHandler.throwOnFailure(result);
        // Boxed again because the collector takes an Object.
        this.collector.invoke(new Float(this.value));
        return Unit.INSTANCE;
    }
}
