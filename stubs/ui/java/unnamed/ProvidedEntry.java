/*
 * Stand-in for the UI toolkit (Compose-like): ProvidedValue with all of its parts (the value, whether
 * it is an explicit null, its mutation policy and state, whether it may override).
 */
package unnamed;

public class ProvidedEntry extends ProvidedLocal {
    public final boolean explicitNull;
    public final UpdatePolicy policy;
    public final MutableValue state;
    public final boolean canOverride;

    public ProvidedEntry(CompositionLocal local, Object value, boolean explicitNull, UpdatePolicy policy, MutableValue state, boolean canOverride) {
        super(local, value);
        this.explicitNull = explicitNull;
        this.policy = policy;
        this.state = state;
        this.canOverride = canOverride;
    }
}
