/*
 * Stand-in for Compose graphics: Path(), a new empty path backed by an android Path (PathBuilder's
 * path field), which PathBuilder.lineTo and DrawScope.drawPath$default use.
 */
package unnamed;

import android.graphics.Path;

public abstract class PathBuilders {
    public static PathBuilder create() {
        PathBuilder builder = new PathBuilder();
        builder.path = new Path();
        return builder;
    }
}
