// Stand-in for the UI toolkit (Compose-like): a list of the nodes a pointer hit.
package unnamed;

import java.util.ArrayList;

public final class ValueList extends ArrayList<Object> {
    public boolean includes(Object value) {
        return contains(value);
    }
}
