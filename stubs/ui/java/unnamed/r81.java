// Stand-in for the collection library's mutable object list (R8 name); a adds an element.
package unnamed;

import java.util.ArrayList;

public class r81 extends ArrayList<Object> {
    public r81(int capacity) {
        super(capacity);
    }

    public void a(Object element) {
        add(element);
    }
}
