/*
 * The icon at the start of the camera screen's status row: a dot that is green when connected
 * (kind 1) and, while not connected (kind 0), amber when connecting, red when the last attempt
 * failed and grey otherwise.
 */
package unnamed;

import kotlin.Unit;

public final class StatusIcon implements ComposeFunction2 {
    public final byte kind;
    public Object state;

    public StatusIcon(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        GroupComposer c = (GroupComposer) composer;
        Palette palette = Widgets.palette(c);
        long color;
        if (kind == 1) {
            color = palette.success;
        } else if (state instanceof Connecting) {
            color = palette.warning;
        } else if (state instanceof Failed) {
            color = palette.error;
        } else {
            color = palette.mutedColor;
        }
        Widgets.dot(c, color, 12f);
        return Unit.INSTANCE;
    }
}
