/*
 * A focus nudge button: one lens drive of the stack's step size (mode), toward far (0x8000 set) when
 * enabled is true, toward near otherwise, launched in the screen's scope (controller). A drive the
 * camera refuses shows the session's error.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;

public final class NudgeAction implements ClickHandler {
    public UiScope controller;
    public PtpCameraSession onEvent;
    public StackOption mode;
    public boolean enabled;
    public Context context;

    @Override
    public Object invoke() {
        NudgeTask task = new NudgeTask(onEvent, (enabled ? 0x8000 : 0) | mode.value, context);
        CollectionArrays.launch(controller, null, task, 3);
        return Unit.INSTANCE;
    }
}
