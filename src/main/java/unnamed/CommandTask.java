/*
 * A command launched for ActionHandler on the app container; its variant (4, 5 or 6) names the
 * command. Nothing in the app says what those commands do, so the task completes at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CommandTask extends SuspendBlock {
    public final PendingCommand command;
    public final byte variant;

    public CommandTask(PendingCommand command, Continuation completion, byte variant) {
        super(2, completion);
        this.command = command;
        this.variant = variant;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new CommandTask(command, completion, variant);
    }

    @Override
    public Object invokeSuspend(Object value) {
        CoroutineErrors.throwOnFailure(value);
        return Unit.INSTANCE;
    }
}
