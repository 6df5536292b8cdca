/*
 * Stand-in for AndroidX datastore-preferences: Preferences, a read-only map from keys to the
 * String, Integer and Boolean values stored under them.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class PreferenceMap {
    public final Map<PreferenceKey, Object> preferencesMap;

    PreferenceMap(Map<PreferenceKey, Object> preferencesMap) {
        this.preferencesMap = preferencesMap;
    }

    /**
     * Read-only preferences holding a copy of values.
     */
    public static PreferenceMap of(Map<PreferenceKey, Object> values) {
        return new PreferenceMap(Collections.unmodifiableMap(new LinkedHashMap<>(values)));
    }

    /**
     * The value stored under key, or null.
     */
    public Object get(PreferenceKey key) {
        return preferencesMap.get(key);
    }

    public Map<PreferenceKey, Object> asMap() {
        return Collections.unmodifiableMap(preferencesMap);
    }

    /**
     * A changeable copy of these preferences.
     */
    public MutablePreferenceMap toMutablePreferences() {
        return new MutablePreferenceMap(new LinkedHashMap<>(preferencesMap));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PreferenceMap && preferencesMap.equals(((PreferenceMap) other).preferencesMap);
    }

    @Override
    public int hashCode() {
        return preferencesMap.hashCode();
    }

    @Override
    public String toString() {
        return preferencesMap.toString();
    }
}
