/*
 * Connects back-press callbacks to a dispatcher created on demand. The constructor links a
 * DispatcherInitializer to this registrar and wraps it in SynchronizedLazy, so the dispatcher is
 * built on the first getDispatcher call. observe ties a callback to a lifecycle owner through an
 * entry that is added to the callback, registered with the dispatcher, watched by a lifecycle
 * observer, and paired with a removal kept in the callback's cancellables.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

import java.lang.invoke.VarHandle;

public final class OnBackPressedRegistrar {
    public final Runnable callback;
    public final SynchronizedLazy dispatcherLazy;

    public OnBackPressedRegistrar(Runnable runnable) {
        this.callback = runnable;
        DispatcherInitializer initializer = new DispatcherInitializer((byte) 4);
        initializer.owner = this;
        // The fence orders the owner write before the initializer is handed to the lazy holder.
        VarHandle.storeStoreFence();
        this.dispatcherLazy = new SynchronizedLazy(initializer);
    }

    public final void observe(LifecycleOwner owner, BackPressedCallback registeredCallback) {
        LifecycleTracker lifecycle = owner.lifecycle();
        // An owner whose lifecycle is already destroyed gets no entry, observer or removal.
        if (lifecycle.state == LifecycleStage.DESTROYED) {
            return;
        }

        LifecycleBackAction cancellable = new LifecycleBackAction(owner, registeredCallback);
        boolean enabled = registeredCallback.enabled;
        BackHandlerEntry entry = new BackHandlerEntry();
        entry.action = cancellable;
        entry.enabled = enabled;
        entry.callback = registeredCallback;
        entry.active = true;
        VarHandle.storeStoreFence();
        registeredCallback.entries.add(entry);
        // The entry first stores the callback's enabled state, then is added to the callback's
        // entries. It is switched off with setEnabled(false) before it is registered with the
        // dispatcher.
        entry.setEnabled(false);
        NavigationEventDispatcher.register(getDispatcher(), entry);

        LifecycleEntryObserver observer = new LifecycleEntryObserver((byte) 2);
        observer.entry = entry;
        observer.lifecycle = lifecycle;
        VarHandle.storeStoreFence();
        lifecycle.addObserver(observer);

        ObserverCancellable removal = new ObserverCancellable();
        removal.lifecycle = lifecycle;
        removal.observer = observer;
        VarHandle.storeStoreFence();
        // Kept on the callback so its cancellables can later reach the lifecycle and observer
        // added above.
        registeredCallback.cancellables.add(removal);
    }

    public final NavigationEventDispatcher getDispatcher() {
        return ((BackDispatcherHolder) dispatcherLazy.getValue()).dispatcher;
    }

    public final void registerCallbacks(OnBackInvokedDispatcher dispatcher) {
        // Adds two BackCallbackHandler objects for the platform dispatcher. One is built with 0
        // and added with 1; the other is built with 1_000_000 and added with 0.
        getDispatcher().addCallback(new BackCallbackHandler(dispatcher, 0), 1);
        getDispatcher().addCallback(new BackCallbackHandler(dispatcher, 1_000_000), 0);
    }

}
