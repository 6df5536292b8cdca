/*
 * The settings store, by kind. Kind 2 is the preference store the app's CommandRunner (first) opens
 * for a ConfigHolder (second): as a flow it gives the stored preferences, and update changes them.
 * Kind 6 is the flow of settings: the preferences of the kind-2 store in first, each turned into a
 * SettingsState by SettingsRepository.parseSettings (second is the repository it serves).
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SettingsStore implements PreferenceSource {
    /**
     * The format of a saved BLE remote address.
     */
    public static final AddressFormat addressFormat = new AddressFormat();

    public final byte kind;
    public Object first;
    public Object second;

    public SettingsStore(byte kind) {
        this.kind = kind;
    }

    /**
     * The app's settings preference store.
     */
    public static SettingsStore dataStore(Context context) {
        SettingsStore store = new SettingsStore((byte) 2);
        store.first = ((ComponentHolder) ComponentProvider.get(context).components).commandRunner();
        store.second = new ConfigHolder(null);
        return store;
    }

    private PreferenceDataStore preferences() {
        return ((CommandRunner) first).open((ConfigHolder) second);
    }

    /**
     * Replaces the stored preferences with what transform (a suspend function of the preferences)
     * makes of them; gives the new preferences, or the suspended marker. continuation (a
     * Continuation) is typed Object so that Kotlin callers pass it themselves.
     */
    public Object update(Function2 transform, Object continuation) {
        return preferences().updateData(transform, (Continuation) continuation);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        if (kind == 2) {
            return preferences().getData().collect(collector, continuation);
        }
        return ((Flow) first).collect((FlowCollector) (value, next) -> collector.emit(SettingsRepository.parseSettings((PreferenceMap) value), next), continuation);
    }

    /**
     * A Bluetooth device address: six pairs of uppercase hex digits separated by colons, as
     * BluetoothAdapter.getRemoteDevice accepts it.
     */
    public static final class AddressFormat {
        public boolean isValid(String address) {
            return BluetoothAdapter.checkBluetoothAddress(address);
        }
    }
}
