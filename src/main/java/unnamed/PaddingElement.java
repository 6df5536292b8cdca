/*
 * An element for four padding values. The constructor checks the values, create builds a
 * PaddingNode from them, and update copies them into an existing node; both create and update set
 * rtlAware to true. equals compares each side with DpValues.equal, and hashCode folds in the four
 * floats and the constant flag.
 */
package unnamed;

final class PaddingElement extends NodeElementBase {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingElement(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        // NaN counts as valid here; only real negative values are rejected
        boolean valid = (start >= 0.0F || Float.isNaN(start)) & (top >= 0.0F || Float.isNaN(top))
                & (end >= 0.0F || Float.isNaN(end)) & (bottom >= 0.0F || Float.isNaN(bottom));
        // The non-short-circuit & means all four checks are evaluated. For example, (2, 0, NaN,
        // -1) fails only because bottom is -1, and Preconditions.throwIllegalArgumentException is then
        // called with the message.
        if (!valid) {
            Preconditions.throwIllegalArgumentException("Padding must be non-negative");
        }
    }

    @Override
    public Node create() {
        final PaddingNode node = new PaddingNode();
        node.start = this.start;
        node.top = this.top;
        node.end = this.end;
        node.bottom = this.bottom;
        // rtlAware is always set to true here and in update, which matches the constant used in
        // hashCode.
        node.rtlAware = true;
        return node;
    }

    @Override
    public void update(Node node) {
        final PaddingNode target = (PaddingNode) node;
        target.start = this.start;
        target.top = this.top;
        target.end = this.end;
        target.bottom = this.bottom;
        target.rtlAware = true;
    }

    @Override
    public boolean equals(Object rhs) {
        final PaddingElement other;
        if (rhs instanceof PaddingElement) {
            other = (PaddingElement) rhs;
        } else {
            other = null;
        }
        // Gives false for null or for any other class, because the instanceof test leaves other
        // null.
        return other != null && DpValues.equal(this.start, other.start) && DpValues.equal(this.top, other.top)
                && DpValues.equal(this.end, other.end) && DpValues.equal(this.bottom, other.bottom);
    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier hash: start first, then top and end folded in through
        // HashHelpers.foldFloat, then bottom.
        final int result = Float.hashCode(this.start) * 31;
        final int withTop = HashHelpers.foldFloat(this.top, result, 31);
        final int withEnd = HashHelpers.foldFloat(this.end, withTop, 31);
        // 1231 is the hash of the node's flag, which is always true
        return (Float.hashCode(this.bottom) + withEnd) * 31 + 1231;
    }
}
