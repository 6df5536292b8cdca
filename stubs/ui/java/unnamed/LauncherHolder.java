/*
 * Stand-in for AndroidX activity-compose: ActivityResultLauncherHolder, which holds the launcher the
 * registry gave while the registering effect is active (null otherwise).
 */
package unnamed;

public final class LauncherHolder {
    public ActivityState registry;
    public String key;
    public ResultContract contract;

    /** Starts the contract's intent for input under the registered key. */
    public void launch(Object input) {
        if (registry == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        registry.launch(key, contract.createIntent(registry.activity, input));
    }
}
