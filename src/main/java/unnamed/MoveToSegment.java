/*
 * Path segment that holds only the target point of a move. Equality, hash and text form all derive
 * from the two coordinates.
 */
package unnamed;

/**
 * PathSegment that moves the current position to specific offset.
 */
public final class MoveToSegment extends PathSegment {
    public final float moveX;
    public final float moveY;

    public MoveToSegment(float x, float y) {
        // The fixed value 3 is passed to PathSegment for every move segment.
        super(3);
        this.moveX = x;
        this.moveY = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MoveToSegment)) {
            return false;
        }
        MoveToSegment that = (MoveToSegment)other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // Float.hashCode, so equal segments hash alike.
        if (Float.compare(this.moveX, that.moveX) != 0) {
            return false;
        }
        if (Float.compare(this.moveY, that.moveY) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.moveX) * 31 + Float.hashCode(this.moveY);
    }

    @Override
    public final String toString() {
        return "MoveTo(x=" + this.moveX + ", y=" + this.moveY + ")";
    }
}
