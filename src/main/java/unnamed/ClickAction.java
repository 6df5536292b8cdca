/*
 * A row click (kind 0: the camera group's firmware row). first is the URI launcher; the click opens
 * the Firmware screen through it, by the firmware route's deep link.
 */
package unnamed;

import com.raldevex.shutterctrl.ui.nav.FirmwareRoute;

import kotlin.Unit;

public final class ClickAction implements ClickHandler {
    public final byte kind;
    public Object first;

    public ClickAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((UriLauncher) first).openUri(UriLauncher.DEEP_LINK + RouteRegistry.routeOf(FirmwareRoute.INSTANCE));
        return Unit.INSTANCE;
    }
}
