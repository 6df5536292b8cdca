/*
 * Stand-in for the UI toolkit (Compose-like): ProvidedValue, a composition local paired with the
 * value to provide for it.
 */
package unnamed;

public class ProvidedLocal {
    public final CompositionLocal local;
    public final Object value;

    public ProvidedLocal(CompositionLocal local, Object value) {
        this.local = local;
        this.value = value;
    }
}
