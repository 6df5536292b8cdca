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

    /** An offset (two floats) rounded to whole pixels (two ints), as Offset.round() does. */
    public static long round(long offset) {
        return (long) Math.round(DrawScope.first(offset)) << 32 | Math.round(DrawScope.second(offset)) & 0xFFFFFFFFL;
    }

    /** rememberComposableLambda(key, tracked = true, block): content that runs block in a group of key. */
    public static ComposableLambda composableLambda(int key, Object block, GroupComposer composer) {
        return new ComposableLambda(key, true, block);
    }

    /** The value of a composition local where the consumer sits (currentValueOf). */
    public static Object readLocal(LocalScope scope, CompositionLocal local) {
        return scope.currentScope().read(local);
    }

    /** composable<T>(content) on a navigation graph builder: the destination of the route class shows content. */
    public static void registerRoute(RouteRegistry registry, KClass type, ComposableContent content) {
        registry.register(type, content);
    }
}
