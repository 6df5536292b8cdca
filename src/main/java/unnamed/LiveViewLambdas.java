/*
 * The serializer initializer of LiveViewRoute (kind 14); see RouteLambdas.
 */
package unnamed;

import com.raldevex.shutterctrl.ui.nav.LiveViewRoute;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the serializer of the LiveViewRoute singleton when invoked. kind is kept, but invoke
 * returns the same result for every value.
 */
public final class LiveViewLambdas implements Function0<Object> {
    public final byte kind;

    public LiveViewLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return RouteLambdas.objectSerializer(LiveViewRoute.INSTANCE);
    }
}
