// Stand-in for the UI toolkit (Compose-like): a pointer event as a hover node sees it: its changes and its type (4 enter, 5 exit).
package unnamed;

import java.util.List;

public final class EventBatch {
    public List changes;
    public byte eventType;
}
