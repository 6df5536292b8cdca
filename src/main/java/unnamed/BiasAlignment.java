/*
 * Computes where content of a packed size sits inside a packed space, using a horizontal and a
 * vertical bias. The horizontal bias is mirrored for any layout direction other than Ltr. Equality
 * and hashing use both biases.
 */
package unnamed;

public final class BiasAlignment implements PlacementAlignment {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public final long align(long size, long space, LayoutDirection layoutDirection) {
        // Each axis halves the free space (space minus size) and scales it by bias + 1. For
        // example, width 100 in 300 gives 100 per half, so bias -1 places x at 0, bias 0 at 100
        // and bias 1 at 200. In Rtl, bias 1 acts like -1.
        float halfHeight = ((int) (space & 0xffffffffL) - (int) (size & 0xffffffffL)) / 2.0F;
        float horizontalBias = this.horizontalBias;
        float x = ((layoutDirection != LayoutDirection.Ltr ? horizontalBias * -1.0F : horizontalBias) + 1.0F) * (((int) (space >> 32) - (int) (size >> 32)) / 2.0F);
        // Both coordinates are rounded with Math.round. y is masked to 32 bits when packed, so a
        // negative y cannot sign-extend into the x half.
        float y = (1.0F + this.verticalBias) * halfHeight;
        // x is packed into the high 32 bits, y into the low 32 bits
        return (long) Math.round(x) << 32 | Math.round(y) & 0xffffffffL;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiasAlignment)) {
            return false;
        }
        BiasAlignment biasAlignment = (BiasAlignment) obj;
        return Float.compare(this.horizontalBias, biasAlignment.horizontalBias) == 0 && Float.compare(this.verticalBias, biasAlignment.verticalBias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.verticalBias) + (Float.hashCode(this.horizontalBias) * 31);
    }

    public final String toString() {
        return "BiasAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=" + this.verticalBias + ')';
    }
}
