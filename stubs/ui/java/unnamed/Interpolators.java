// Stand-in for the toolkit's animation converter factory.
package unnamed;

public final class Interpolators {
    public static Interpolator of(Object toVector, Object fromVector) {
        return new Interpolator(toVector, fromVector);
    }
}
