/*
 * The serializer initializer of FirmwareRoute (kind 26); see RouteLambdas.
 */
package unnamed;

import com.raldevex.shutterctrl.ui.nav.FirmwareRoute;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument function whose invoke returns the serializer that RouteLambdas.objectSerializer
 * builds for the FirmwareRoute singleton.
 */
public final class FirmwareLambdas implements Function0<Object> {
    public final byte kind;

    public FirmwareLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Each call asks RouteLambdas.objectSerializer again; this class holds no cached result.
        return RouteLambdas.objectSerializer(FirmwareRoute.INSTANCE);
    }
}
