/*
 * Configures a dialog window that hosts content: configureWindow stores the click handler, config
 * and start time, keeps or overrides the host window's secure flag, and sets the content view's
 * layout direction and the window sizing. Touches that the base dialog handles are passed on to
 * the stored click handler, so configureWindow must run before any such touch, because
 * onTouchEvent calls clickHandler without a null check.
 */
package unnamed;

import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public final class ComposeDialog extends BaseDialog {
    public View hostView;
    public DialogConfig dialogState;
    public DialogContentView composeView;
    public ClickHandler clickHandler;
    public long startTime;

    @Override
    public final void cancel() {
        // Intentionally does nothing
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Only a touch that the base class reports as handled calls the click handler, and that
        // handled result is returned unchanged.
        boolean handled = super.onTouchEvent(motionEvent);
        if (handled) this.clickHandler.invoke();
        return handled;
    }

    public final void configureWindow(ClickHandler clickHandler, DialogConfig data, long startTime, LayoutDirection direction) {
        this.clickHandler = clickHandler;
        this.dialogState = data;
        this.startTime = startTime;

        boolean secureFlagOn;
        SecureMode secureMode = data.securePolicy;
        // When the host's root view has no window layout parameters, the host counts as not
        // secure, so ordinal 0 then clears the flag.
        ViewGroup.LayoutParams layoutParams = hostView.getRootView().getLayoutParams();
        WindowManager.LayoutParams windowParams = layoutParams instanceof WindowManager.LayoutParams ? (WindowManager.LayoutParams) layoutParams : null;
        boolean isRtl = false;
        boolean hostSecure = windowParams != null && (windowParams.flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
        // 0: inherit from the host window, 1: force secure, 2: force not secure
        int ordinal = secureMode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    CoroutineErrors.unreachable();
                    return;
                }
                secureFlagOn = false;
            } else {
                secureFlagOn = true;
            }
        } else {
            secureFlagOn = hostSecure;
        }


        Window w = getWindow();
        w.getClass();
        // With FLAG_SECURE as the mask, only that bit changes. Passing the flag sets it, and
        // passing its complement clears it because that bit is zero there, while all other window
        // flags stay as they were.
        w.setFlags(secureFlagOn ? WindowManager.LayoutParams.FLAG_SECURE : ~WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        View view = this.composeView;
        int directionOrdinal = direction.ordinal();
        // Ordinal 0 keeps left-to-right and ordinal 1 selects right-to-left; any other ordinal
        // stops here, before the window is sized.
        if (directionOrdinal != 0) {
            if (directionOrdinal != 1) {
                CoroutineErrors.unreachable();
                return;
            }
            isRtl = true;
        }
        view.setLayoutDirection(isRtl ? 1 : 0);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(-1, -1);
        }
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setSoftInputMode(48);
        }
    }

    public ComposeDialog(ContextThemeWrapper contextThemeWrapper) {
        super(contextThemeWrapper);
    }
}
