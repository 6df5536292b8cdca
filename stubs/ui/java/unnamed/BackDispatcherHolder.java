/*
 * Stand-in for AndroidX activity: what OnBackPressedRegistrar's lazy holds, the core back dispatcher.
 */
package unnamed;

public final class BackDispatcherHolder {
    public NavigationEventDispatcher dispatcher;
}
