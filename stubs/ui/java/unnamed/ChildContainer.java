// Stand-in for the UI toolkit (Compose-like): a container of children.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ChildContainer {
    public final List children = new ArrayList();
}
