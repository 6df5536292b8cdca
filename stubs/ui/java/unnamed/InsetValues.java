/*
 * Stand-in for the UI toolkit (Compose-like): the system-bar insets of the window in dp.
 */
package unnamed;

public final class InsetValues {
    public final float top;
    public final float bottom;

    public InsetValues(float top, float bottom) {
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InsetValues && ((InsetValues) other).top == top && ((InsetValues) other).bottom == bottom;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(top) * 31 + Float.hashCode(bottom);
    }
}
