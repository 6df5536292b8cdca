/*
 * Stand-in for the UI toolkit (Compose-like): a text range (TextRange), start and end packed in
 * one long, as an object.
 */
package unnamed;

public final class RangeValue {
    public final long packed;

    private RangeValue(long packed) {
        this.packed = packed;
    }

    public static RangeValue of(long packed) {
        return new RangeValue(packed);
    }
}
