/*
 * Stand-in for the UI toolkit (Compose-like): a listener a view container keeps; fail reports an empty MutableVector.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ContainerListener {
    public static void fail(String message) {
        throw new NoSuchElementException(message);
    }
}
