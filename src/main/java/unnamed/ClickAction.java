/*
 * A row click (kind 0: the camera group's firmware row). first is the URI launcher; the click opens
 * the Firmware screen through it, by the firmware route's deep link.
 * Kinds 3 and 4 open and close the auto-download menu: state becomes true or false.
 */
package unnamed;

import com.raldevex.shutterctrl.ui.nav.FirmwareRoute;

import kotlin.Unit;

public final class ClickAction implements ClickHandler {
    public final byte kind;
    public Object first;
    public MutableValue state;

    public ClickAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 3 || kind == 4) {
            state.setValue(kind == 3);
            return Unit.INSTANCE;
        }
        ((UriLauncher) first).openUri(UriLauncher.DEEP_LINK + RouteRegistry.routeOf(FirmwareRoute.INSTANCE));
        return Unit.INSTANCE;
    }

    // ---- the interaction source a clickable content's action is remembered for (ComposeContentLambda) ----

    public InteractionState source;
}
