/*
 * A double-ended queue of objects.
 */
package unnamed;

import java.util.ArrayDeque;

public final class ObjectDeque extends ArrayDeque<Object> {
}
