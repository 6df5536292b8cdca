/*
 * Stand-in for AndroidX activity: the lifecycle observer that, once the activity is created, connects
 * its back dispatcher to the window's OnBackInvokedDispatcher.
 */
package unnamed;

public final class BackObserver implements LifecycleEventObserver {
    public OnBackPressedRegistrar dispatcher;
    public HostActivity owner;

    @Override
    public void onStateChanged(LifecycleOwner source, Event event) {
        if (event == Event.ON_CREATE) {
            dispatcher.registerCallbacks(owner.getOnBackInvokedDispatcher());
        }
    }
}
