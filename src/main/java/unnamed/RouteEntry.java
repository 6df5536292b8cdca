/*
 * The content of each navigation destination (ServiceLocator.cameraEntry .. settingsEntry): kind 0
 * the camera screen, kind 2 the live view screen; kinds 1 and 3-5 (card, firmware, you, settings)
 * get their screens with later work and compose nothing until then (no part of the UI leads to them yet).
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
        }
        return Unit.INSTANCE;
    }
}
