/*
 * Stand-in for the UI toolkit (Compose-like): the composition-local map, an immutable map from
 * CompositionLocal to the value provided for it at a position of the composition.
 */
package unnamed;

import java.util.HashMap;

public final class CompositionScope extends LocalValueMap {
    public static final CompositionScope EMPTY = new CompositionScope(new HashMap<>());

    private final HashMap<CompositionLocal, Object> values;

    private CompositionScope(HashMap<CompositionLocal, Object> values) {
        this.values = values;
    }

    /** This map with the given values added (a later value for the same local wins). */
    public CompositionScope plus(ProvidedLocal... provided) {
        HashMap<CompositionLocal, Object> copy = new HashMap<>(values);
        for (ProvidedLocal p : provided) {
            copy.put(p.local, p.value);
        }
        return new CompositionScope(copy);
    }

    /** The provided value, or the local's default when none was provided. */
    public Object read(CompositionLocal local) {
        return values.containsKey(local) ? values.get(local) : local.defaultValue();
    }
}
