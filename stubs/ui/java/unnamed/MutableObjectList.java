// Stand-in for the collection library's MutableObjectList.
package unnamed;

import java.util.ArrayList;

public class MutableObjectList extends ArrayList<Object> {
    public MutableObjectList(int capacity) {
        super(capacity);
    }
}
