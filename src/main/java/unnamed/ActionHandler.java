/*
 * Click handler that launches a CommandTask for the pending command on the stored scope. The type
 * byte picks the task variant: 0 gives variant 4, 1 gives variant 5, and any other value gives
 * variant 6. scope and command must be assigned before run(). The handler only launches the task
 * and returns Unit without waiting for it.
 */
package unnamed;

import kotlin.Unit;

public final class ActionHandler implements ClickHandler {

    public final byte type;
    public CameraController scope;
    public PendingCommand command;

    public ActionHandler(byte type) {
        this.type = type;
    }

    @Override
    public final Object run() {
        switch (this.type) {
            case 0:
                CoroutineLauncher.launch(this.scope, null, new CommandTask(this.command, null, (byte) 4), 3);
                return Unit.INSTANCE;
            case 1:
                CoroutineLauncher.launch(this.scope, null, new CommandTask(this.command, null, (byte) 5), 3);
                return Unit.INSTANCE;
            default:
                CoroutineLauncher.launch(this.scope, null, new CommandTask(this.command, null, (byte) 6), 3);
                return Unit.INSTANCE;
        }
    }
}
