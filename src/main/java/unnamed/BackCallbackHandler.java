/*
 * Ties a registration with an Android OnBackInvokedDispatcher to an on/off flag.
 * onHasEnabledCallbacksChanged(true) registers the one callback at the fixed priority and
 * onHasEnabledCallbacksChanged(false) unregisters it. The registered field stops
 * repeated calls from registering twice or unregistering a callback that is not registered.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

import java.lang.invoke.VarHandle;

public final class BackCallbackHandler extends NavigationEventInput {
    public final OnBackInvokedDispatcher dispatcher;
    public final InputBackInvokedCallback callback;
    public final int priority;
    public boolean registered;

    public BackCallbackHandler(OnBackInvokedDispatcher dispatcher, int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;
        InputBackInvokedCallback cb = new InputBackInvokedCallback();
        // The callback keeps a reference back to this handler. The fence keeps that write ordered
        // before the callback is published in the final field.
        cb.input = this;
        VarHandle.storeStoreFence();
        this.callback = cb;
    }

    @Override
    public final void onHasEnabledCallbacksChanged(boolean enabled) {
        if (enabled) {
            if (!this.registered) {
                this.dispatcher.registerOnBackInvokedCallback(this.priority, this.callback);
                this.registered = true;
            }
        } else {
            if (this.registered) {
                this.dispatcher.unregisterOnBackInvokedCallback(this.callback);
                this.registered = false;
            }
        }
    }
}
