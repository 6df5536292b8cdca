/*
 * Stand-in for the UI toolkit (Compose-like): ImageVector.Builder: collects filled paths and
 * builds the ImageVector.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ImageVectorBuilder {
    private final ImageVector vector;

    /**
     * Bit 5 of defaults leaves the tint Unspecified; the blend mode (SrcIn) and autoMirror (false)
     * do not change how the image draws here.
     */
    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        vector = new ImageVector(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight,
                (defaults & 32) != 0 ? DrawScope.UNSPECIFIED_COLOR : tintColor);
    }

    /** Adds a path of commands filled with the brush (a solid colour; any other brush fills black). */
    public static ImageVectorBuilder addPath(ImageVectorBuilder builder, List nodes, Brush fill) {
        long color = fill instanceof SolidColorBrush ? ((SolidColorBrush) fill).value : DrawScope.color(0xFF000000);
        builder.vector.addPath(new ArrayList<Object>(nodes), color);
        return builder;
    }

    public ImageVector build() {
        return vector;
    }
}
