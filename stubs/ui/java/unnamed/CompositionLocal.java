/*
 * Stand-in for the UI toolkit (Compose-like): a composition local, a key whose value is read with
 * composer.consume(local) and set for a subtree with startProviders(local.provides(value)). The
 * default comes from the factory, computed once; a local without a factory must be provided.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class CompositionLocal {
    private final Function0 defaultFactory;
    private Object defaultValue;
    private boolean defaultComputed;

    public CompositionLocal(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public ProvidedLocal provides(Object value) {
        return new ProvidedLocal(this, value);
    }

    public synchronized Object defaultValue() {
        if (!defaultComputed) {
            if (defaultFactory == null) {
                throw new IllegalStateException("CompositionLocal not present");
            }
            defaultValue = defaultFactory.invoke();
            defaultComputed = true;
        }
        return defaultValue;
    }
}
