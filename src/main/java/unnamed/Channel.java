/*
 * An event channel of the app: the listeners told of what it carries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Channel {
    public final List<ComposeFunction1> listeners = new ArrayList<>();

    /** Tells every listener of kind. */
    public void dispatch(DispatchKind kind) {
        for (ComposeFunction1 listener : new ArrayList<>(listeners)) {
            listener.invoke(kind);
        }
    }

    /** Drops the listeners: nothing is told after this. */
    public void close() {
        listeners.clear();
    }
}
