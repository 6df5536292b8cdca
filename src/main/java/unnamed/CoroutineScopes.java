/*
 * Static helpers shared across the app.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public abstract class CoroutineScopes {
    /**
     * True for an interface type, which is serialized polymorphically when no serializer is found.
     */
    public static boolean isSerializable(KClass type) {
        return JvmClassMappingKt.getJavaClass(type).isInterface();
    }
}
