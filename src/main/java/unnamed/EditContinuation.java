/*
 * The suspended state of SettingsRepository.edit: the step reached (label) and the value it resumes
 * with (result). Resuming runs edit again from the saved step, which needs no action.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EditContinuation extends SuspendLambda {
    public final SettingsRepository owner;
    public int label;
    public Object result;

    public EditContinuation(SettingsRepository owner, Continuation completion) {
        super(1, completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.edit(null, this);
    }
}
