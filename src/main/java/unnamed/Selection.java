/*
 * Holds an immutable selection value: a start point, an end point, and whether the handles are
 * crossed. Equality and hashing cover all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Selection {

    public final boolean handlesCrossed;
    public final Point end;
    public final Point start;

    public Selection(Point start, Point end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }

    /**
     * Each set bit in `mask` keeps the existing field, and each clear bit takes the argument: bit
     * 1 for `start`, bit 2 for `end`, bit 4 for `handlesCrossed`. For example, mask 5 keeps
     * `start` and `handlesCrossed` and takes the new `end`.
     */
    public static Selection copy(Selection selection, Point start, Point end, boolean handlesCrossed, int mask) {
        return new Selection(
                (mask & 1) != 0 ? selection.start : start,
                (mask & 2) != 0 ? selection.end : end,
                (mask & 4) != 0 ? selection.handlesCrossed : handlesCrossed
        );
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Selection)) return false;
        Selection that = (Selection) o;
        if (!Intrinsics.areEqual(this.start, that.start)) return false;
        if (!Intrinsics.areEqual(this.end, that.end)) return false;
        return this.handlesCrossed == that.handlesCrossed;
    }

    /**
     * Requires `start` and `end` to be non-null, unlike `equals`, which goes through
     * `Intrinsics.areEqual`.
     */
    public int hashCode() {
        int result = this.start.hashCode();
        result = result * 31 + this.end.hashCode();
        result = result * 31 + Boolean.hashCode(this.handlesCrossed);
        return result;
    }

    public String toString() {
        return "Selection(start=" + this.start + ", end=" + this.end + ", handlesCrossed=" + this.handlesCrossed + ")";
    }

}
