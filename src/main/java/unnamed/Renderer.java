/*
 * Shared values; defaultModule is the empty serializers module; color makes a colour from ARGB.
 */
package unnamed;

import kotlinx.serialization.modules.SerializersModuleKt;

public abstract class Renderer {
    /** The Compose colour for an ARGB value given in the low 32 bits (Color(Long)). */
    public static long color(long argb) {
        return DrawScope.color((int) argb);
    }

    private static ImageVector deviceIcon;

    /** A found camera's row icon: a placeholder, a solid camera body with a raised top. */
    public static ImageVector deviceIcon() {
        if (deviceIcon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.PhotoCamera", 24f, 24f, 24f, 24f, 0L, 0, false, 96);
            VectorPathBuilder path = new VectorPathBuilder();
            path.moveTo(2f, 7f).horizontalLineTo(7f).lineTo(9f, 4f).horizontalLineTo(15f).lineTo(17f, 7f).horizontalLineTo(22f)
                    .verticalLineTo(20f).horizontalLineTo(2f).close();
            ImageVectorBuilder.addPath(builder, path.nodes, new SolidBrush(ColorConstants.iconFill));
            deviceIcon = builder.build();
        }
        return deviceIcon;
    }

    public static final KeyMapping keyMapping = new KeyMapping();
    public static final SerializerModule defaultModule = new SerializerModule(SerializersModuleKt.getEmptySerializersModule());

    /** Bounds given in the root's space (mapped there through source) seen in target's space. */
    public static Bounds mapBounds(Bounds bounds, Sampler source, Sampler target) {
        long origin = target.toRoot(0L);
        return bounds.translate(DrawScope.pack(-DrawScope.first(origin), -DrawScope.second(origin)));
    }
}
