/*
 * Stand-in for the UI toolkit (Compose-like): SolidColor, a brush of one colour, under the name the
 * screens use (color is the same Compose colour long as value).
 */
package unnamed;

public final class SolidBrush extends SolidColorBrush {
    public final long color;

    public SolidBrush(long color) {
        super(color);
        this.color = color;
    }
}
