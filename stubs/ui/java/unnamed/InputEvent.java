/*
 * Stand-in for the UI toolkit (Compose-like): a pointer event (PointerEvent): its changes and type.
 */
package unnamed;

import java.util.List;

public final class InputEvent {
    public final List<Object> changes;
    public final int type;

    public InputEvent(List<Object> changes, int type) {
        this.changes = changes;
        this.type = type;
    }
}
