/*
 * One-argument callback whose behavior is chosen by kind; both branches act on the owning
 * AccessibilityDelegate.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import kotlin.Unit;

public final class AccessibilityAction implements ComposeFunction1 {

    public final byte kind;
    public AccessibilityDelegate owner;

    public AccessibilityAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        // Kind 0 returns whether the view's parent agreed to send the event. Any other kind hands
        // a ListenerEvent to handleEvent and returns Unit.
        switch (this.kind) {
            case 0: {
                AccessibilityEvent event = (AccessibilityEvent) p1;
                View view = this.owner.view;
                // A view without a parent throws here.
                boolean result = view.getParent().requestSendAccessibilityEvent(view, event);
                return Boolean.valueOf(result);
            }
            default: {
                ListenerEvent value = (ListenerEvent) p1;
                this.owner.handleEvent(value);
                return Unit.INSTANCE;
            }
        }
    }
}
