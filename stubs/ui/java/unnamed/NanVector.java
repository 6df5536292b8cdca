// Stand-in for the toolkit's two-value animation vector (Constants holds one of two NaNs).
package unnamed;

public final class NanVector {
    public final float v1;
    public final float v2;

    public NanVector(float v1, float v2) {
        this.v1 = v1;
        this.v2 = v2;
    }
}
