/*
 * The serializer initializers of SettingsRoute (kind 14) and YouRoute (kind 25); see RouteLambdas.
 */
package unnamed;

import com.raldevex.shutterctrl.ui.nav.SettingsRoute;
import com.raldevex.shutterctrl.ui.nav.YouRoute;

import kotlin.jvm.functions.Function0;

public final class SettingsRouteLambdas implements Function0<Object> {
    public final byte kind;

    public SettingsRouteLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return RouteLambdas.objectSerializer(kind == 14 ? SettingsRoute.INSTANCE : YouRoute.INSTANCE);
    }
}
