/*
 * The suspended state of SettingsRepository.getOrCreateKey: the step reached (label), the value it
 * resumes with (result) and the references it keeps between steps. Resuming runs getOrCreateKey
 * again from the saved step.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class LoadKeysContinuation extends SuspendLambda {
    public final SettingsRepository owner;
    public int label;
    public Object result;
    public ResultHolder keyRef;
    public ResultHolder targetRef;
    public SettingsRepository repository;

    public LoadKeysContinuation(SettingsRepository owner, Continuation completion) {
        super(1, completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.getOrCreateKey(this);
    }
}
