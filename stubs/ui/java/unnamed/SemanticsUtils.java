/*
 * Stand-in for the UI toolkit (Compose-like): the semantics property setters' shared pieces: the
 * property references they are indexed by (properties), and prepare, called before a node sets its
 * properties on a receiver (nothing to prepare here).
 */
package unnamed;

public final class SemanticsUtils {
    public static final PropertyRef[] properties = new PropertyRef[25];

    private SemanticsUtils() {
    }

    public static void prepare(SemanticsReceiver receiver) {
    }
}
