/*
 * Network helpers.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.regex.Pattern;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public abstract class NetUtil {
    private static final Pattern IPV4 = Pattern.compile("(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)(\\.(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)){3}");

    /**
     * The address that text names as a numeric IPv4 or IPv6 literal, or null; host names are not
     * looked up.
     */
    public static InetAddress parseAddress(String text) {
        if (!IPV4.matcher(text).matches() && text.indexOf(':') < 0) {
            return null;
        }
        try {
            return InetAddress.getByName(text);
        } catch (UnknownHostException | SecurityException e) {
            return null;
        }
    }

    /**
     * Whether address is on this network or this device: site-local, link-local or loopback.
     */
    public static boolean isLocal(InetAddress address) {
        return address.isSiteLocalAddress() || address.isLinkLocalAddress() || address.isLoopbackAddress();
    }

    /**
     * A state flow in scope that holds flow's latest value, starting from initial.
     */
    public static StateFlow stateIn(Flow flow, CoroutineScope scope, SharingStarted started, Object initial) {
        return FlowKt.stateIn(flow, scope, started, initial);
    }

    /**
     * Creates a view model of the class through its public no-argument constructor; a reflective
     * failure becomes a RuntimeException naming the class.
     */
    public static ViewModel newInstance(Class modelClass) {
        try {
            return (ViewModel) modelClass.getDeclaredConstructor().newInstance();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (InstantiationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }

    private static final java.util.WeakHashMap<android.view.View, ViewListeners> VIEW_LISTENERS = new java.util.WeakHashMap<>();

    /** The container listeners kept for a view, made on first use. */
    public static ViewListeners holderOf(android.view.View view) {
        return VIEW_LISTENERS.computeIfAbsent(view, v -> new ViewListeners());
    }

    /** Whether the pointer id is up in event. */
    public static boolean pointerWentUp(ChangeList event, long id) {
        for (Object change : event.changes) {
            if (((PointerInputChange) change).id == id) {
                return !((PointerInputChange) change).pressed;
            }
        }
        return false;
    }

    public static void reportException(kotlin.coroutines.CoroutineContext context, Throwable throwable) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, throwable);
    }

    // ---- CompositionLocalProvider (ComposeStateLambda) ----

    /** Composes content with the provided value of a composition local. */
    public static void provide(ProvidedLocal value, Object content, GroupComposer composer, int changed) {
        composer.startProviders(value);
        Widgets.content(content, composer);
        composer.endProviders();
    }
}
