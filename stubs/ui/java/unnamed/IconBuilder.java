/*
 * Stand-in for the UI toolkit (Compose-like): ImageVector.Builder under the name the Kotlin screens
 * use.
 */
package unnamed;

import java.util.List;

public class IconBuilder extends ImageVectorBuilder {
    public IconBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, defaults);
    }

    public static IconBuilder addPath(IconBuilder builder, List nodes, Brush fill) {
        ImageVectorBuilder.addPath(builder, nodes, fill);
        return builder;
    }
}
