/*
 * Holds a single packed color and compares and hashes by that color only, and toString always
 * reports rippleAlpha as null.
 */
package unnamed;

public final class RippleConfiguration {
    public long color;

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RippleConfiguration) {
                RippleConfiguration configuration = (RippleConfiguration)other;
                long otherColor = configuration.color;
                int v = ColorFormat.BASE;
                // Colors are compared with LongCompare.equal, not with ==.
                if (LongCompare.equal(color, otherColor)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    public final int hashCode() {
        int v = ColorFormat.BASE;
        // The hash is the color's Long hash times 31 (0x1F).
        return Long.hashCode(color) * 0x1F;
    }

    public final String toString() {
        return "RippleConfiguration(color=" + ColorFormat.toText(color) + ", rippleAlpha=null)";
    }
}
