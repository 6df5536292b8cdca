/*
 * Stand-in for the UI toolkit (Compose-like): where a child sits in the space its parent gives it,
 * as a bias per axis from -1 (start/top) through 0 (centre) to 1 (end/bottom). Row reads the
 * vertical bias, Column the horizontal one, Box both.
 */
package unnamed;

public final class Alignment {
    public static final Alignment TopStart = new Alignment(-1f, -1f);
    public static final Alignment TopCenter = new Alignment(0f, -1f);
    public static final Alignment TopEnd = new Alignment(1f, -1f);
    public static final Alignment CenterStart = new Alignment(-1f, 0f);
    public static final Alignment Center = new Alignment(0f, 0f);
    public static final Alignment CenterEnd = new Alignment(1f, 0f);
    public static final Alignment BottomStart = new Alignment(-1f, 1f);
    public static final Alignment BottomCenter = new Alignment(0f, 1f);
    public static final Alignment BottomEnd = new Alignment(1f, 1f);
    public static final Alignment Start = CenterStart;
    public static final Alignment CenterHorizontally = Center;
    public static final Alignment End = CenterEnd;
    public static final Alignment Top = TopCenter;
    public static final Alignment CenterVertically = Center;
    public static final Alignment Bottom = BottomCenter;

    public final float horizontalBias;
    public final float verticalBias;

    public Alignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    public int alignX(int size, int space) {
        return Math.round((space - size) / 2f * (1f + horizontalBias));
    }

    public int alignY(int size, int space) {
        return Math.round((space - size) / 2f * (1f + verticalBias));
    }
}
