/*
 * Stand-in for AndroidX datastore-preferences: MutablePreferences, the preferences an edit
 * changes. Once the store has taken them they are frozen and refuse further changes.
 */
package unnamed;

import java.util.Map;

public final class MutablePreferenceMap extends PreferenceMap {
    private boolean frozen;

    MutablePreferenceMap(Map<PreferenceKey, Object> preferencesMap) {
        super(preferencesMap);
    }

    public void checkNotFrozen() {
        if (frozen) {
            throw new IllegalStateException("preferences cannot change once the store has taken them");
        }
    }

    /**
     * Stores value under key; a null value removes the key.
     */
    public void set(PreferenceKey key, Object value) {
        checkNotFrozen();
        if (value == null) {
            preferencesMap.remove(key);
        } else {
            preferencesMap.put(key, value);
        }
    }

    public void freeze() {
        frozen = true;
    }
}
