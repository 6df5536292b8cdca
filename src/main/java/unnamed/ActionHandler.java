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

    public ActionHandler(byte b) {
        this.type = b;
    }

    @Override
    public final Object run() {
        byte b = this.type;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                CameraController cameraController = this.scope;
                PendingCommand pendingCommand = this.command;
                CoroutineLauncher.launch(cameraController, null, new CommandTask(pendingCommand, null, (byte) 4), 3);
                return unit;
            case 1:
                CameraController cameraController2 = this.scope;
                PendingCommand pendingCommand2 = this.command;
                CoroutineLauncher.launch(cameraController2, null, new CommandTask(pendingCommand2, null, (byte) 5), 3);
                return unit;
            default:
                CameraController cameraController3 = this.scope;
                PendingCommand pendingCommand3 = this.command;
                CoroutineLauncher.launch(cameraController3, null, new CommandTask(pendingCommand3, null, (byte) 6), 3);
                return unit;
        }
    }
}
