/*
 * Static helpers shared across the app.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class CoroutineScopes {
    /**
     * A scope over context; it gets a Job when context has none.
     */
    public static AppCoroutineScope create(CoroutineContext context) {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(context);
        return scope::getCoroutineContext;
    }

    /**
     * True for an interface type, which is serialized polymorphically when no serializer is found.
     */
    public static boolean isSerializable(KClass type) {
        return JvmClassMappingKt.getJavaClass(type).isInterface();
    }
}
