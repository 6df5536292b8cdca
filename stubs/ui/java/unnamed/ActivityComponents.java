/*
 * Stand-in for AndroidX savedstate: SavedStateRegistryImpl, the saved-state registry's contents: the
 * providers by key (entries) and the state restored for keys not yet taken back.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Unlike AndroidX's SavedStateRegistry, which throws when consumeRestoredStateForKey runs before
 * performRestore or when performRestore runs twice, this stub returns null before a restore and
 * lets a second restore replace the first.
 */
public final class ActivityComponents {
    private static final String SAVED_COMPONENTS_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";

    public HostActivity owner;
    public OwnerHolder holder;
    public CreationExtrasKey key;
    public LinkedHashMap entries;
    public boolean enabled;
    public boolean attached;
    public Bundle restoredState;

    /** Binds the registry to its owner, which must still be in its initialization stage. */
    public void attach() {
        if (owner.lifecycle().state != LifecycleStage.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        attached = true;
    }

    public void registerProvider(String providerKey, ResultRegistrar provider) {
        synchronized (key) {
            if (entries.containsKey(providerKey)) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
            entries.put(providerKey, provider);
        }
    }

    public Bundle consumeRestoredStateForKey(String providerKey) {
        if (restoredState == null) {
            return null;
        }
        Bundle state = restoredState.getBundle(providerKey);
        restoredState.remove(providerKey);
        if (restoredState.isEmpty()) {
            restoredState = null;
        }
        return state;
    }

    public void performRestore(Bundle savedState) {
        if (!attached) {
            throw new IllegalStateException("You must call performAttach() before calling performRestore(Bundle).");
        }
        restoredState = savedState != null ? savedState.getBundle(SAVED_COMPONENTS_KEY) : null;
    }

    public void performSave(Bundle outState) {
        Bundle components = new Bundle();
        if (restoredState != null) {
            components.putAll(restoredState);
        }
        synchronized (key) {
            for (Object entry : entries.entrySet()) {
                Map.Entry provider = (Map.Entry) entry;
                components.putBundle((String) provider.getKey(), ((ResultRegistrar) provider.getValue()).saveState());
            }
        }
        if (!components.isEmpty()) {
            outState.putBundle(SAVED_COMPONENTS_KEY, components);
        }
    }
}
