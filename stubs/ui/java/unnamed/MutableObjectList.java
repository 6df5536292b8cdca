// Stand-in for the collection library's MutableObjectList; a adds an element.
package unnamed;

import java.util.ArrayList;

public class MutableObjectList extends ArrayList<Object> {
    public MutableObjectList(int capacity) {
        super(capacity);
    }

    public void a(Object element) {
        add(element);
    }
}
