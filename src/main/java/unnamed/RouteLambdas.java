/*
 * The serializer initializers of the navigation routes, as the serialization plugin generates them
 * for an object: an ObjectSerializer under the route's class name. This class serves CameraRoute
 * (kind 20) and CardRoute (kind 25); SettingsRouteLambdas, LiveViewLambdas and FirmwareLambdas
 * serve the others through objectSerializer.
 */
package unnamed;

import com.raldevex.shutterctrl.ui.nav.CameraRoute;
import com.raldevex.shutterctrl.ui.nav.CardRoute;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

public final class RouteLambdas implements Function0<Object> {
    public final byte kind;

    public RouteLambdas(byte kind) {
        this.kind = kind;
    }

    /** The serializer of an object route: no fields, its serial name the class name. */
    public static KSerializer objectSerializer(Object route) {
        return new ObjectSerializer<>(route.getClass().getName(), route, new Annotation[0]);
    }

    @Override
    public Object invoke() {
        return objectSerializer(kind == 20 ? CameraRoute.INSTANCE : CardRoute.INSTANCE);
    }
}
