/*
 * A value pair of brush and width. equals matches width through DpValues.equal and brush through
 * equals, hashCode combines width and then brush with 31, and toString formats width through
 * DpValues.format.
 */
package unnamed;

public final class BorderStroke {
    public SolidColorBrush brush;
    public float width;

    @Override
    public boolean equals(Object other) {
        // The same instance returns true without comparing any fields.
        if (this != other) {
            if (other instanceof BorderStroke) {
                float width = this.width;
                BorderStroke that = (BorderStroke) other;
                float thatWidth = that.width;
                if (DpValues.equal(width, thatWidth) && brush.equals(that.brush)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(width);
        return (result * 31) + brush.hashCode();
    }

    @Override
    public String toString() {
        return "BorderStroke(width=" + DpValues.format(width) + ", brush=" + brush + ')';
    }
}
