/*
 * Immutable shadow description made of a packed color, a packed offset and a blur radius, compared
 * and hashed through the same three fields. DEFAULT has zero blur and zero offset.
 */
package unnamed;

public final class Shadow {
    public final long color;
    public final long offset;
    public final float blurRadius;

    public static final Shadow DEFAULT;

    /**
     * The arguments come in a different order from the fields: blur radius first, then color, then
     * offset.
     */
    public Shadow(float blurRadius, long color, long offset) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    static {
        long alpha = Renderer.color(4278190080L);
        DEFAULT = new Shadow(0.0f, alpha, 0L);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Shadow)) {
            return false;
        }
        Shadow shadow = (Shadow) obj;
        long d = shadow.color;
        int alphaColor = Colors.token;
        // Color and offset are compared through their own helpers rather than raw ==, and blur
        // with float ==, so a NaN radius never equals itself.
        if (!ColorValues.same(color, d) || !PackedVector.same(offset, shadow.offset)) {
            return false;
        }
        return blurRadius == shadow.blurRadius;
    }

    @Override
    public final int hashCode() {
        int i = Colors.token;
        int hashCode = Long.hashCode(color) * 31;
        int hashCode2 = Builders.hashStep(offset, hashCode, 31);
        return Float.hashCode(blurRadius) + hashCode2;
    }

    @Override
    public final String toString() {
        return Builders.builder("Shadow(color=", Colors.format(color), ", offset=", PackedVector.format(offset), ", blurRadius=")
                .append(blurRadius).append(")").toString();
    }
}
