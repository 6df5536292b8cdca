/*
 * Stand-in for the UI toolkit (Compose-like): ProvidableCompositionLocal, a composition local whose
 * providedValue pairs it with a value to provide; holder gives the default value's holder.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class ProvidableLocal extends CompositionLocal {
    public ProvidableLocal(Function0 defaultFactory) {
        super(defaultFactory);
    }

    public ProvidedLocal providedValue(Object value) {
        return provides(value);
    }

    public ValueHolder holder() {
        return this::defaultValue;
    }
}
