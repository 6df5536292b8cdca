/*
 * Shared empty map.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public abstract class Maps {
    /**
     * Collections.emptyMap is immutable, so writing to EMPTY throws UnsupportedOperationException.
     */
    public static final Map EMPTY = Collections.emptyMap();

    public static Map asMutableMap(Object map) {
        return kotlin.jvm.internal.TypeIntrinsics.asMutableMap(map);
    }
}
