/*
 * Forwards both interfaces to source: c reads source.h and getValue returns the value of source.g.
 */
package unnamed;

public final class DelegatingState implements wg2, StateValue {
    public le source;
    
    @Override
    public final boolean c() {
        return source.h;
    } 
    
    @Override
    public final Object getValue() {
        return source.g.getValue();
    }
}
