/*
 * Forwards both interfaces to source: holds reads source.h and getValue returns the value of
 * source.g.
 */
package unnamed;

public final class DelegatingState implements HoldingState, StateValue {
    public le source;
    
    @Override
    public final boolean holds() {
        return source.h;
    } 
    
    @Override
    public final Object getValue() {
        return source.g.getValue();
    }
}
