/*
 * The shared empty map (Maps.EMPTY) under the name the scroll layout uses.
 */
package unnamed;

import java.util.Map;

public final class EmptyMap {
    public static final Map INSTANCE = Maps.EMPTY;
}
