/*
 * Stand-in for AndroidX activity: the lazy initializer of OnBackPressedRegistrar's core dispatcher,
 * whose fallback is the registrar's.
 */
package unnamed;

public final class DispatcherInitializer implements ClickHandler {
    public final byte kind;
    public OnBackPressedRegistrar owner;

    public DispatcherInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        BackDispatcherHolder holder = new BackDispatcherHolder();
        holder.dispatcher = new NavigationEventDispatcher(owner.callback);
        return holder;
    }
}
