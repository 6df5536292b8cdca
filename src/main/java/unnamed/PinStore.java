/*
 * The app-lock store: the "app_lock_vault" preferences that hold the vault key wrapped under a PIN
 * ("pin_wrapped_key") and under a biometric key ("bio_wrapped_key"), a random source for new
 * secrets, and two observable flags that say whether the PIN and the biometric unlock are set up.
 * The app container fills the fields once at start.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.SecureRandom;

public final class PinStore {
    public Context context;
    public SharedPreferences preferences;
    public SecureRandom random;
    public SnapshotMutableState<Boolean> pinEnabled;
    public SnapshotMutableState<Boolean> biometricEnabled;
}
