/*
 * Shared empty list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * One immutable empty list that callers can share.
 */
public abstract class Lists {
    public static final List EMPTY = Collections.emptyList();
}
