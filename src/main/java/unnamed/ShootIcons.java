/*
 * The app's camera icon (24 dp): a camera body with a viewfinder bump and a round lens, cut out
 * of the body so the background shows through. Built once.
 */
package unnamed;

public abstract class ShootIcons {
    private static ImageVector camera;

    public static ImageVector camera() {
        if (camera == null) {
            VectorPathBuilder path = new VectorPathBuilder();
            // Body, clockwise: 20 x 14 with a bump for the viewfinder on top.
            path.moveTo(4f, 6f);
            path.lineTo(7.2f, 6f);
            path.lineTo(9f, 4f);
            path.lineTo(15f, 4f);
            path.lineTo(16.8f, 6f);
            path.lineTo(20f, 6f);
            path.curveTo(21.1f, 6f, 22f, 6.9f, 22f, 8f);
            path.lineTo(22f, 18f);
            path.curveTo(22f, 19.1f, 21.1f, 20f, 20f, 20f);
            path.lineTo(4f, 20f);
            path.curveTo(2.9f, 20f, 2f, 19.1f, 2f, 18f);
            path.lineTo(2f, 8f);
            path.curveTo(2f, 6.9f, 2.9f, 6f, 4f, 6f);
            path.close();
            // Lens ring, counter-clockwise so it is a hole in the body: radius 4.5 around (12, 13).
            path.moveTo(12f, 8.5f);
            path.curveTo(9.51f, 8.5f, 7.5f, 10.51f, 7.5f, 13f);
            path.curveTo(7.5f, 15.49f, 9.51f, 17.5f, 12f, 17.5f);
            path.curveTo(14.49f, 17.5f, 16.5f, 15.49f, 16.5f, 13f);
            path.curveTo(16.5f, 10.51f, 14.49f, 8.5f, 12f, 8.5f);
            path.close();
            // Lens glass, clockwise: radius 2.8.
            path.moveTo(12f, 10.2f);
            path.curveTo(13.55f, 10.2f, 14.8f, 11.45f, 14.8f, 13f);
            path.curveTo(14.8f, 14.55f, 13.55f, 15.8f, 12f, 15.8f);
            path.curveTo(10.45f, 15.8f, 9.2f, 14.55f, 9.2f, 13f);
            path.curveTo(9.2f, 11.45f, 10.45f, 10.2f, 12f, 10.2f);
            path.close();
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.PhotoCamera", 24f, 24f, 24f, 24f, 0L, 0, false, 96);
            ImageVectorBuilder.addPath(builder, path.nodes, new SolidColorBrush(DrawScope.color(0xFF000000)));
            camera = builder.build();
        }
        return camera;
    }
}
