/*
 * Stand-in for the UI toolkit (Compose-like): loadingIndicator, a small progress indicator as
 * trailing content of a row (drawn as a dot in the primary colour).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ControllerFactory {
    public static final Function2<Object, Object, Object> loadingIndicator = (composer, changed) -> {
        GroupComposer c = (GroupComposer) composer;
        Widgets.dot(c, Widgets.palette(c).primary, 16f);
        return Unit.INSTANCE;
    };

    private ControllerFactory() {
    }
}
