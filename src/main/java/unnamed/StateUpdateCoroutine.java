/*
 * Suspend block that recomputes a StateHolder's state from value. invoke makes a fresh copy bound
 * to the given continuation and runs it at once, so it never suspends. invokeSuspend first
 * rethrows a failed input. It then calls prepare, computes the new value, and stores that same
 * value in both holder.state and state, in that order.
 */
package unnamed;

import kotlin.Unit;

public final class StateUpdateCoroutine extends SuspendBlock implements Lambda1 {
    public final StateHolder owner;
    public final Object value;

    public StateUpdateCoroutine(StateHolder owner, Object value, Resumable continuation) {
        super(1, continuation);
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Object invoke(Object completion) {
        new StateUpdateCoroutine(this.owner, this.value, (Resumable) completion).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ErrorHandler.throwOnFailure(result);
        StateHolder stateHolder = this.owner;
        stateHolder.prepare();
        Object computed = stateHolder.compute(this.value);
        stateHolder.holder.state.setValue(computed);
        stateHolder.state.setValue(computed);
        return Unit.INSTANCE;
    }
}
