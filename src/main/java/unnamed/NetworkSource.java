/*
 * Watches the phone's Wi-Fi: state is the current NetworkState, written through mutableState by a
 * NetworkCallbackAdapter; registered tells whether that callback is registered with the
 * ConnectivityManager.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class NetworkSource {
    public StateFlow state;
    public MutableStateFlow mutableState;
    public boolean registered;
}
