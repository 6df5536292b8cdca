/*
 * Stand-in for the UI toolkit (Compose-like): the shared empty group of a scatter map's metadata.
 */
package unnamed;

public final class ScatterMaps {
    public static final long[] EMPTY_GROUP = {0x8080808080808080L};

    private ScatterMaps() {
    }
}
