/*
 * Stand-in for the UI toolkit (Compose-like): the remembered state of a text field's debug tracker.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class StateBox {
    public boolean flag;
    public AtomicReference<Object> reference;
    public MutableFloat floatState;
}
