/*
 * Stand-in for the UI toolkit (Compose-like): the callback (kind 6) of a text field's debug tracker; it does nothing.
 */
package unnamed;

import kotlin.Unit;

public final class Callback implements ComposeFunction1 {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;

    public Callback(byte kind) {
    }

    @Override
    public Object apply(Object value) {
        return Unit.INSTANCE;
    }
}
