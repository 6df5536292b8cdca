/*
 * Stand-in for the UI toolkit (Compose-like): prefetch constants.
 */
package unnamed;

public final class PrefetchDefaults {
    public static final int MARKER = 0;

    private PrefetchDefaults() {
    }
}
