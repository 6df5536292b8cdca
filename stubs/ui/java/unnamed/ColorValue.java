/*
 * Stand-in for the UI toolkit (Compose-like): Color(red, green, blue, alpha) from fractions; value is the Compose colour long.
 */
package unnamed;

public final class ColorValue {
    public final long value;

    public ColorValue(float red, float green, float blue, float alpha) {
        this.value = DrawScope.color(Math.round(alpha * 255f) << 24 | Math.round(red * 255f) << 16
                | Math.round(green * 255f) << 8 | Math.round(blue * 255f));
    }
}
