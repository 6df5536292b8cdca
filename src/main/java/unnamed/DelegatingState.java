/*
 * Forwards both interfaces to source: holds reads source.holds and getValue returns the value of
 * source.state.
 */
package unnamed;

public final class DelegatingState implements HoldingState, StateValue {
    public DelegatingStateSource source;
    
    @Override
    public final boolean holds() {
        return source.holds;
    } 
    
    @Override
    public final Object getValue() {
        return source.state.getValue();
    }
}
