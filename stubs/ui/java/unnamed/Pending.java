// Stand-in for a toolkit holder of a list of entries: the list is a.
package unnamed;

import java.util.ArrayList;

public class Pending {
    public ArrayList a = new ArrayList();
}
