// Stand-in for the UI toolkit (Compose-like): DpSize's width and height, two floats packed in a long (width high).
package unnamed;

public final class DpSizes {
    private DpSizes() {
    }

    public static float width(long size) {
        return DrawScope.first(size);
    }

    public static float height(long size) {
        return DrawScope.second(size);
    }
}
