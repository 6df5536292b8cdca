/*
 * The app's icons drawn in code (24 dp), each built once: the camera (a body with a viewfinder bump
 * and a round lens cut out of it), the USB trident, the disconnect arrow, the live-view screen and the Bluetooth
 * panel's plain placeholders (warning triangle, Bluetooth rune, searching dot, forget cross).
 */
package unnamed;

/**
 * Holds only static members. Each getter builds its vector on the first call, stores it in a
 * static field and returns that same instance afterwards, so each path is built at most once per
 * process.
 */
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
            // Rounded corners are cubic curves of radius 2, and the 1.1 control offset is about
            // 0.55 times the radius, the usual circle approximation. For example, this corner runs
            // from (20,6) through (21.1,6) and (22,6.9) to (22,8).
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
            // Control offset 2.49 is about 0.553 times the radius 4.5. The ring runs top, left,
            // bottom, right, opposite to the body, so winding counts are body +1 and ring -1.
            // Inside the ring they sum to 0, which leaves that area unfilled.
            path.curveTo(9.51f, 8.5f, 7.5f, 10.51f, 7.5f, 13f);
            path.curveTo(7.5f, 15.49f, 9.51f, 17.5f, 12f, 17.5f);
            path.curveTo(14.49f, 17.5f, 16.5f, 15.49f, 16.5f, 13f);
            path.curveTo(16.5f, 10.51f, 14.49f, 8.5f, 12f, 8.5f);
            path.close();
            // Lens glass, clockwise: radius 2.8.
            path.moveTo(12f, 10.2f);
            // Offset 1.55 is about 0.553 times 2.8. Running the same way as the body brings the
            // winding inside the glass back to +1, so a filled disc sits in the middle of the
            // hole, leaving a gap 1.7 wide (4.5 minus 2.8).
            path.curveTo(13.55f, 10.2f, 14.8f, 11.45f, 14.8f, 13f);
            path.curveTo(14.8f, 14.55f, 13.55f, 15.8f, 12f, 15.8f);
            path.curveTo(10.45f, 15.8f, 9.2f, 14.55f, 9.2f, 13f);
            path.curveTo(9.2f, 11.45f, 10.45f, 10.2f, 12f, 10.2f);
            path.close();
            // Default size 24 by 24 over a 24 by 24 viewport, so path coordinates map one to one
            // onto the icon's size.
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.PhotoCamera", 24f, 24f, 24f, 24f, 0L, 0, false, 96);
            // Filled with opaque black through SolidColorBrush, unlike the icons built through
            // placeholder, which use ColorConstants.iconFill.
            ImageVectorBuilder.addPath(builder, path.nodes, new SolidColorBrush(DrawScope.color(0xFF000000)));
            camera = builder.build();
        }
        return camera;
    }

    private static ImageVector usb;
    private static ImageVector disconnect;

    /** The USB rows' icon (24 dp): the USB trident. Built once. */
    public static ImageVector usb() {
        if (usb == null) {
            VectorPathBuilder p = new VectorPathBuilder();
            // Starts at the right arm's box, steps left to the stem at x 13 and climbs to y 5.
            // From there it draws the arrowhead from (15,5) up to its tip at (12,1) and down to
            // (9,5), then descends the stem's left side at x 11.
            p.moveTo(15f, 7f);
            p.verticalLineToRelative(4f);
            p.horizontalLineToRelative(1f);
            p.verticalLineToRelative(2f);
            p.horizontalLineToRelative(-3f);
            p.verticalLineTo(5f);
            p.horizontalLineToRelative(2f);
            p.lineToRelative(-3f, -4f);
            p.lineToRelative(-3f, 4f);
            p.horizontalLineToRelative(2f);
            p.verticalLineToRelative(8f);
            p.horizontalLineTo(8f);
            p.verticalLineToRelative(-2.07f);
            // Four relative curves draw the left arm's round head, radius 2.2 around about (7,9).
            // From (8,10.93) they pass (9.2,9), (7,6.8) and (4.8,9) and end at (6,10.93), leaving
            // a gap 2 wide where the arm joins.
            p.curveToRelative(0.7f, -0.37f, 1.2f, -1.08f, 1.2f, -1.93f);
            p.curveToRelative(0f, -1.21f, -0.99f, -2.2f, -2.2f, -2.2f);
            p.curveToRelative(-1.21f, 0f, -2.2f, 0.99f, -2.2f, 2.2f);
            p.curveToRelative(0f, 0.85f, 0.5f, 1.56f, 1.2f, 1.93f);
            p.verticalLineTo(13f);
            // Rounded inner corner from (6,13) to (8,15), then right to the stem at x 11.
            p.curveToRelative(0f, 1.11f, 0.89f, 2f, 2f, 2f);
            p.horizontalLineToRelative(3f);
            p.verticalLineToRelative(3.05f);
            // Same construction for the round base: radius 2.2 around (12,20), passing (9.8,20),
            // (12,22.2) and (14.2,20).
            p.curveToRelative(-0.71f, 0.37f, -1.2f, 1.1f, -1.2f, 1.95f);
            p.curveToRelative(0f, 1.22f, 0.99f, 2.2f, 2.2f, 2.2f);
            p.curveToRelative(1.21f, 0f, 2.2f, -0.98f, 2.2f, -2.2f);
            p.curveToRelative(0f, -0.85f, -0.49f, -1.58f, -1.2f, -1.95f);
            p.verticalLineTo(15f);
            p.horizontalLineToRelative(3f);
            // Corner up to (18,13), then on to the right arm's square, whose edges are x 15 to 19
            // and y 7 to 11. The last relative line already lands on the start at (15,7).
            p.curveToRelative(1.11f, 0f, 2f, -0.89f, 2f, -2f);
            p.verticalLineToRelative(-2f);
            p.horizontalLineToRelative(1f);
            p.verticalLineTo(7f);
            p.horizontalLineToRelative(-4f);
            p.close();
            ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Usb", 24f, 24f, 24f, 24f, 0L, 0, false, 96);
            ImageVectorBuilder.addPath(builder, p.nodes, new SolidBrush(ColorConstants.iconFill));
            usb = builder.build();
        }
        return usb;
    }

    /** The Disconnect row's icon (24 dp): an arrow leaving a door frame. Built once. */
    public static ImageVector disconnect() {
        if (disconnect == null) {
            VectorPathBuilder p = new VectorPathBuilder();
            // Arrow subpath: the head runs from (17,7) to the tip at (22,12) and back to (17,17),
            // with a shaft 2 high along y 11 to 13 starting at x 8.
            p.moveTo(17f, 7f);
            p.lineToRelative(-1.41f, 1.41f);
            p.lineTo(18.17f, 11f);
            p.horizontalLineTo(8f);
            p.verticalLineToRelative(2f);
            p.horizontalLineToRelative(10.17f);
            p.lineToRelative(-2.58f, 2.58f);
            p.lineTo(17f, 17f);
            p.lineToRelative(5f, -5f);
            p.close();
            // Frame subpath: a bracket 2 thick spanning x 2 to 12 and y 3 to 21, open on the right
            // where the arrow leaves. It shares no area with the arrow, so winding direction does
            // not matter.
            p.moveTo(4f, 5f);
            p.horizontalLineToRelative(8f);
            p.verticalLineTo(3f);
            p.horizontalLineTo(4f);
            p.curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f);
            p.verticalLineToRelative(14f);
            p.curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f);
            p.horizontalLineToRelative(8f);
            p.verticalLineToRelative(-2f);
            p.horizontalLineTo(4f);
            p.verticalLineTo(5f);
            p.close();
            ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Logout", 24f, 24f, 24f, 24f, 0L, 0, false, 96);
            ImageVectorBuilder.addPath(builder, p.nodes, new SolidBrush(ColorConstants.iconFill));
            disconnect = builder.build();
        }
        return disconnect;
    }

    private static ImageVector card;

    /** The Card tab's placeholder icon (24 dp): a solid memory card, its top right corner cut. Built once. */
    public static ImageVector card() {
        if (card == null) {
            VectorPathBuilder p = new VectorPathBuilder();
            // A five-sided outline in which the cut runs diagonally from (14,2) to (19,7),
            // removing a 5 by 5 corner.
            p.moveTo(5f, 2f);
            p.lineTo(14f, 2f);
            p.lineTo(19f, 7f);
            p.lineTo(19f, 22f);
            p.lineTo(5f, 22f);
            p.close();
            // Built through placeholder, so it takes ColorConstants.iconFill, unlike liveView and
            // settings.
            card = placeholder("Filled.SdCard", p);
        }
        return card;
    }

    private static ImageVector liveView;

    /** The Live view tab's placeholder icon (24 dp): a solid screen, 20 x 14. Built once. */
    public static ImageVector liveView() {
        if (liveView == null) {
            VectorPathBuilder p = new VectorPathBuilder();
            // Drawn and filled in place with opaque black rather than through placeholder.
            p.moveTo(2f, 5f);
            p.lineTo(22f, 5f);
            p.lineTo(22f, 19f);
            p.lineTo(2f, 19f);
            p.close();
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.LiveView", 24f, 24f, 24f, 24f, 0L, 0, false, 96);
            ImageVectorBuilder.addPath(builder, p.nodes, new SolidColorBrush(DrawScope.color(0xFF000000)));
            liveView = builder.build();
        }
        return liveView;
    }

    private static ImageVector settings;

    /** The Settings tab's placeholder icon (24 dp): a solid disc, 18 across. Built once. */
    public static ImageVector settings() {
        if (settings == null) {
            VectorPathBuilder p = new VectorPathBuilder();
            p.moveTo(3f, 12f);
            // Circle of radius 9 around (12,12). The control offset 5 is about 0.56 of the radius,
            // slightly above the 0.55 circle approximation, so the disc bulges a touch toward a
            // square.
            p.curveTo(3f, 7f, 7f, 3f, 12f, 3f);
            p.curveTo(17f, 3f, 21f, 7f, 21f, 12f);
            p.curveTo(21f, 17f, 17f, 21f, 12f, 21f);
            p.curveTo(7f, 21f, 3f, 17f, 3f, 12f);
            p.close();
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Settings", 24f, 24f, 24f, 24f, 0L, 0, false, 96);
            ImageVectorBuilder.addPath(builder, p.nodes, new SolidColorBrush(DrawScope.color(0xFF000000)));
            settings = builder.build();
        }
        return settings;
    }

    private static ImageVector warning;
    private static ImageVector bluetooth;
    private static ImageVector searching;
    private static ImageVector forget;

    /** The warning header's icon: a solid triangle. */
    public static ImageVector warning() {
        if (warning == null) {
            VectorPathBuilder p = new VectorPathBuilder();
            // Apex at (12,2), with the base along y 21 from x 1 to 23.
            p.moveTo(12f, 2f);
            p.lineTo(23f, 21f);
            p.lineTo(1f, 21f);
            p.close();
            warning = placeholder("Outlined.Warning", p);
        }
        return warning;
    }

    /** The Bluetooth rows' icon: the Bluetooth rune as a solid zigzag. */
    public static ImageVector bluetooth() {
        if (bluetooth == null) {
            VectorPathBuilder p = new VectorPathBuilder();
            // One closed outline of twelve points with no holes. It climbs the stem at x 11,
            // zigzags right through (18,7), (13,12) and (18,17), and returns through the two short
            // tails at (7,18) and (7,6).
            p.moveTo(11f, 2f);
            p.lineTo(18f, 7f);
            p.lineTo(13f, 12f);
            p.lineTo(18f, 17f);
            p.lineTo(11f, 22f);
            p.lineTo(11f, 14.5f);
            p.lineTo(7f, 18f);
            p.lineTo(6f, 17f);
            p.lineTo(11f, 12f);
            p.lineTo(6f, 7f);
            p.lineTo(7f, 6f);
            p.lineTo(11f, 9.5f);
            p.close();
            bluetooth = placeholder("Filled.Bluetooth", p);
        }
        return bluetooth;
    }

    /** The searching and pairing rows' icon: a solid dot. */
    public static ImageVector searching() {
        if (searching == null) {
            VectorPathBuilder p = new VectorPathBuilder();
            // Circle of radius 8 around (12,12); the 4.42 offset is about 0.55 times 8.
            p.moveTo(12f, 4f);
            p.curveTo(16.42f, 4f, 20f, 7.58f, 20f, 12f);
            p.curveTo(20f, 16.42f, 16.42f, 20f, 12f, 20f);
            p.curveTo(7.58f, 20f, 4f, 16.42f, 4f, 12f);
            p.curveTo(4f, 7.58f, 7.58f, 4f, 12f, 4f);
            p.close();
            searching = placeholder("Filled.BluetoothSearching", p);
        }
        return searching;
    }

    /** The forget row's icon: a solid cross. */
    public static ImageVector forget() {
        if (forget == null) {
            VectorPathBuilder p = new VectorPathBuilder();
            // Twelve corners of an X whose arms cross at (12,12). Each arm is the band between
            // parallel edges such as (5,7) to (7,5), about 2.8 wide.
            p.moveTo(5f, 7f);
            p.lineTo(7f, 5f);
            p.lineTo(12f, 10f);
            p.lineTo(17f, 5f);
            p.lineTo(19f, 7f);
            p.lineTo(14f, 12f);
            p.lineTo(19f, 17f);
            p.lineTo(17f, 19f);
            p.lineTo(12f, 14f);
            p.lineTo(7f, 19f);
            p.lineTo(5f, 17f);
            p.lineTo(10f, 12f);
            p.close();
            forget = placeholder("Outlined.Delete", p);
        }
        return forget;
    }

    /**
     * Shared builder for the placeholders, filled with ColorConstants.iconFill. It makes a new
     * vector on every call, so each getter caches the result itself.
     */
    private static ImageVector placeholder(String name, VectorPathBuilder p) {
        ImageVectorBuilder builder = new ImageVectorBuilder(name, 24f, 24f, 24f, 24f, 0L, 0, false, 96);
        ImageVectorBuilder.addPath(builder, p.nodes, new SolidBrush(ColorConstants.iconFill));
        return builder.build();
    }

    private static ImageVector shots;
    private static ImageVector stack;
    private static ImageVector bulb;

    /** The bracket shots row's placeholder icon (24 dp): three bars side by side. Built once. */
    public static ImageVector shots() {
        if (shots == null) {
            VectorPathBuilder p = new VectorPathBuilder();
            // Three bars 4 wide and 14 high, at x 3, 10 and 17 for i equal to 0, 1 and 2, so the
            // gaps between them are 3.
            for (int i = 0; i < 3; i++) {
                p.moveTo(3f + i * 7f, 5f);
                p.horizontalLineToRelative(4f);
                p.verticalLineToRelative(14f);
                p.horizontalLineToRelative(-4f);
                p.close();
            }
            shots = placeholder("Outlined.BurstMode", p);
        }
        return shots;
    }

    /** The stack shots row's placeholder icon (24 dp): two overlapping squares. Built once. */
    public static ImageVector stack() {
        if (stack == null) {
            VectorPathBuilder p = new VectorPathBuilder();
            // Front square, 14 by 14, from (3,7) to (17,21).
            p.moveTo(3f, 7f);
            p.horizontalLineToRelative(14f);
            p.verticalLineToRelative(14f);
            p.horizontalLineToRelative(-14f);
            p.close();
            // Draws only the visible edge of the back square: a strip 2 wide along its top (y 3 to
            // 5) and its right side (x 19 to 21, down to y 17). The strip never reaches the front
            // square, so no hole forms.
            p.moveTo(7f, 3f);
            p.horizontalLineToRelative(14f);
            p.verticalLineToRelative(14f);
            p.horizontalLineToRelative(-2f);
            p.verticalLineToRelative(-12f);
            p.horizontalLineToRelative(-12f);
            p.close();
            stack = placeholder("Outlined.Layers", p);
        }
        return stack;
    }

    /** The bulb time row's placeholder icon (24 dp): a disc over a small base. Built once. */
    public static ImageVector bulb() {
        if (bulb == null) {
            VectorPathBuilder p = new VectorPathBuilder();
            // Disc of radius 7 around (12,9) with control offset 4. Its bottom at y 16 leaves a
            // gap of 2 above the 6 by 3 base from (9,18) to (15,21).
            p.moveTo(5f, 9f);
            p.curveTo(5f, 5f, 8f, 2f, 12f, 2f);
            p.curveTo(16f, 2f, 19f, 5f, 19f, 9f);
            p.curveTo(19f, 13f, 16f, 16f, 12f, 16f);
            p.curveTo(8f, 16f, 5f, 13f, 5f, 9f);
            p.close();
            p.moveTo(9f, 18f);
            p.horizontalLineToRelative(6f);
            p.verticalLineToRelative(3f);
            p.horizontalLineToRelative(-6f);
            p.close();
            bulb = placeholder("Outlined.Lightbulb", p);
        }
        return bulb;
    }

}
