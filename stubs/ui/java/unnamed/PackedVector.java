/*
 * Stand-in for the UI toolkit (Compose-like): an Offset packed into a long.
 */
package unnamed;

public final class PackedVector {
    public long value;

    public static PackedVector box(long value) {
        PackedVector boxed = new PackedVector();
        boxed.value = value;
        return boxed;
    }

    public long getPackedValue() {
        return value;
    }
}
