// Stand-in for a toolkit holder of a list of entries (R8 name): the list is a.
package unnamed;

import java.util.ArrayList;

public class vi0 {
    public ArrayList a = new ArrayList();
}
