/*
 * Holds shared surface constants: a 0.38 disabled opacity and the color role for surface-variant
 * content, with outlineColor set to that same role.
 */
package unnamed;

public abstract class SurfaceColors {
   public static final float disabledOpacity = 0.38F;
   public static final ColorRole onSurfaceVariant = ColorRole.OnSurfaceVariant;
   public static final ColorRole outlineColor;

   static {
      outlineColor = onSurfaceVariant;
   }
}
