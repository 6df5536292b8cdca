/*
 * The interval section's Stop button (kind 0): stops the running interval series.
 */
package unnamed;

import android.content.Context;

import com.raldevex.shutterctrl.camera.IntervalService;

import kotlin.Unit;

public final class StopAction implements ClickHandler {
    public final byte kind;
    public Context context;

    public StopAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        IntervalService.Companion.stop(context);
        return Unit.INSTANCE;
    }
}
