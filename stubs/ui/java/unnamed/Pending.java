// Stand-in for a toolkit holder of a list of entries (KeyInfo): the list is keyInfos.
package unnamed;

import java.util.ArrayList;

public class Pending {
    public ArrayList keyInfos = new ArrayList();
}
