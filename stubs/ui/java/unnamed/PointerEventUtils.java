// Stand-in for the UI toolkit (Compose-like): pointer-event helpers.
package unnamed;

public final class PointerEventUtils {
    private PointerEventUtils() {
    }

    /** Whether two positions (offsets packed in longs) are the same Offset. */
    public static boolean samePosition(long first, long second) {
        return first == second;
    }
}
