/*
 * Restart block of UsbHints (kind 2): composes the hints again for the same detail text.
 */
package unnamed;

import kotlin.Unit;

public final class DetailRestart implements ComposeFunction2 {
    public final byte kind;
    public String detail;

    public DetailRestart(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeEncoderUtils.UsbHints(detail, (UiComposer) composer, 1);
        return Unit.INSTANCE;
    }
}
