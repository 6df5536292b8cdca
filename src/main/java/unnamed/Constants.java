/*
 * Holds shared constants: an all-NaN vector, a default interpolator built from two `Ease`
 * instances, a numeric seed, and a holder wrapping that seed.
 */
package unnamed;

public abstract class Constants {

    public static final NanVector NAN_VECTOR = new NanVector(Float.NaN, Float.NaN);
    public static final Interpolator DEFAULT_INTERPOLATOR = Interpolators.of(new Ease((byte) 26), new Ease((byte) 27));
    public static final long SEED = 4333543705419175690L;
    /**
     * Boxes the same literal as `SEED` into a `PackedVector` inside a `Holder`.
     */
    public static final Holder HASHED_SEED = new Holder(PackedVector.box(4333543705419175690L));

}
