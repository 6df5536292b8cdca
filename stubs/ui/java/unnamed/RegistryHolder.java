/*
 * Stand-in for AndroidX savedstate: kind 2 is the SavedStateRegistryController (the activity restores
 * and saves through it), kind 1 the SavedStateRegistry it controls (inner); both work on one
 * ActivityComponents.
 */
package unnamed;

import android.os.Bundle;

public final class RegistryHolder implements StateRegistry {
    public final byte kind;
    public ActivityComponents components;
    public RegistryHolder inner;

    public RegistryHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public void registerProvider(String key, ResultRegistrar provider) {
        components.registerProvider(key, provider);
    }

    @Override
    public Bundle consumeRestoredStateForKey(String key) {
        return components.consumeRestoredStateForKey(key);
    }

    public void performRestore(Bundle savedState) {
        components.performRestore(savedState);
    }

    public void performSave(Bundle outState) {
        components.performSave(outState);
    }
}
