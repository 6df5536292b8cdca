/*
 * The content of each navigation destination (ServiceLocator.cameraEntry .. settingsEntry): kind 0
 * the camera screen, kind 2 the live view screen, kind 3 the firmware screen, kind 4 the You screen;
 * kinds 1 and 5 (card, settings) get their screens with later work and compose nothing until then.
 */
package unnamed;

import kotlin.Unit;

public final class RouteEntry implements ComposableContent {
    public final byte kind;

    public RouteEntry(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object p1, Object p2) {
        UiComposer composer = (UiComposer) p1;
        if (kind == 0) {
            ComposeEncoderUtils.CameraTab(0, composer);
        } else if (kind == 2) {
            LiveViewViews.LiveViewTab(0, composer);
        } else if (kind == 4) {
            YouScreen.show(composer);
        } else if (kind == 3) {
            FirmwareScreen.show(composer);
        }
        return Unit.INSTANCE;
    }
}
