/*
 * Stand-in for the UI toolkit (Compose-like): the empty control group of a scatter map.
 */
package unnamed;

public final class ScatterMapDefaults {
    public static final long[] EMPTY_GROUP = {0x8080808080808080L, -1L};

    private ScatterMapDefaults() {
    }
}
