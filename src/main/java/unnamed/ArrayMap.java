/*
 * kotlin.collections.HashMap (java.util.HashMap) under its renamed name, made with an initial
 * capacity.
 */
package unnamed;

import java.util.HashMap;

public final class ArrayMap extends HashMap {
    public ArrayMap(int initialCapacity) {
        super(initialCapacity);
    }
}
