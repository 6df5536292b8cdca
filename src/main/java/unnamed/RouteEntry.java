/*
 * The content of each navigation destination (ServiceLocator.cameraEntry .. settingsEntry): kind 0
 * the camera screen, kind 1 the card screen, kind 2 the live view screen, kind 3 the firmware screen,
 * kind 4 the You screen, kind 5 the settings screen.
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
        } else if (kind == 1) {
            CardScreen.show(composer);
        } else if (kind == 3) {
            FirmwareScreen.show(composer);
        } else if (kind == 5) {
            SettingsScreen.SettingsTab(0, composer);
        }
        return Unit.INSTANCE;
    }
}
