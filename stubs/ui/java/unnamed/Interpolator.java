// Stand-in for the toolkit's animation converter: a function to the animation vector and one back.
package unnamed;

public final class Interpolator {
    public final Object toVector;
    public final Object fromVector;

    public Interpolator(Object toVector, Object fromVector) {
        this.toVector = toVector;
        this.fromVector = fromVector;
    }
}
