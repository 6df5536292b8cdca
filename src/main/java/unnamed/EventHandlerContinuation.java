/*
 * Holds a suspended EventHandler call: resume stores the incoming result in result, marks label, and
 * re-enters owner.continueWith with this same object.
 */
package unnamed;

import java.util.Iterator;

public final class EventHandlerContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final EventHandler owner;
    public Iterator iterator;
    public int index;

    public EventHandlerContinuation(EventHandler owner, ContinuationBase baseContinuation) {
        super(baseContinuation);
        this.owner = owner;
    }


    @Override
    public final Object resume(Object source) {
        result = source;
        // Sets only the top bit of label and leaves its lower bits as they were.
        label |= Integer.MIN_VALUE;
        return owner.continueWith(this);
    }
}
