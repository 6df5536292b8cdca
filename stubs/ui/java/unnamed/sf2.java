// Stand-in for the UI toolkit (Compose-like): a container of children (k) under its R8 name sf2.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class sf2 {
    public final List k = new ArrayList();
}
