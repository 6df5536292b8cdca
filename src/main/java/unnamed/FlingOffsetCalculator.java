/*
 * Computes a position by adding three offsets: the anchor's top-left corner, the tracker's current
 * value converted to an integer offset, and the result of the decay calculation for the content
 * size.
 */
package unnamed;

public final class FlingOffsetCalculator implements FlingCalculator {
    public DecayAnimation decayAnimation;
    public long lastVelocity;
    public VelocityTracker velocityTracker;

    @Override
    public final long calculateOffset(IntBounds anchorBounds, long windowSize, Density density, long contentSize) {
        long current = velocityTracker.current();
        // an unspecified value falls back to the last known one
        if ((0x7fffffff7fffffffL & current) == 9205357640488583168L) {
            current = lastVelocity;
        }
        // The value is stored even when it came from lastVelocity, so the next unspecified reading
        // repeats it.
        lastVelocity = current;
        long aligned = decayAnimation.calculate(contentSize, 0L, density);
        // The anchor's left and top values are packed into one long, with left in the high 32 bits
        // and top in the low 32 bits.
        return Offsets.plus(
                Offsets.plus(
                ((long) anchorBounds.left << 32) | (anchorBounds.top & 0xFFFFFFFFL), ComposeUtils.toIntOffset(current)), aligned);
    }
}
