// Stand-in for the UI toolkit (Compose-like): Rect (Bounds) under its R8 name yq1.
package unnamed;

public final class yq1 extends Bounds {
    public yq1(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
