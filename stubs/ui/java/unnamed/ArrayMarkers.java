// Stand-in for the UI toolkit (Compose-like): the marker a sparse array leaves in a removed value's slot.
package unnamed;

public final class ArrayMarkers {
    public static final Object DELETED = new Object();

    private ArrayMarkers() {
    }
}
