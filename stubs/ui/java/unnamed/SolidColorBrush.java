/*
 * Stand-in for the UI toolkit (Compose-like): a brush of one colour (a Compose colour long).
 */
package unnamed;

public class SolidColorBrush extends Brush {
    public final long value;

    public SolidColorBrush(long value) {
        this.value = value;
    }
}
