/*
 * Stand-in for AndroidX navigation: NavGraphBuilder for type-safe routes. Each destination is a
 * route class with its composable content; its route is the serial name of the class's serializer
 * (for an object route, its fully qualified class name), as navigation derives it.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlinx.serialization.SerializersKt;

public final class RouteRegistry {
    private final LinkedHashMap<String, ComposableContent> destinations = new LinkedHashMap<>();

    /** The route of a route class: its serializer's serial name. */
    public static String routeOf(KClass type) {
        return SerializersKt.serializer(type).getDescriptor().getSerialName();
    }

    /** The route of a route object. */
    public static String routeOf(Object route) {
        return routeOf(JvmClassMappingKt.getKotlinClass(route.getClass()));
    }

    /** composable<T> { content }: the destination of the route class shows content. */
    public void register(KClass type, ComposableContent content) {
        destinations.put(routeOf(type), content);
    }

    /** The content of the route's destination (a route object or its name), or null when the graph has none. */
    public ComposableContent contentOf(Object route) {
        return destinations.get(route instanceof String ? (String) route : routeOf(route));
    }
}
