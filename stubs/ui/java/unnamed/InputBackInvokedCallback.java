/*
 * Stand-in for AndroidX navigationevent: the platform back callback of an OnBackInvokedDispatcher input;
 * a back gesture goes to its input's dispatcher.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class InputBackInvokedCallback implements OnBackInvokedCallback {
    public NavigationEventInput input;

    @Override
    public void onBackInvoked() {
        input.dispatchBack();
    }
}
