/*
 * Stand-in for the UI toolkit (Compose-like): the overscroll edge effects of a scroll container
 * (left, right, top, bottom; null until one is made), and whether an effect is stretched or pulled.
 */
package unnamed;

import android.widget.EdgeEffect;

public final class AxisFlags {
    public EdgeEffect leftEffect;
    public EdgeEffect rightEffect;
    public EdgeEffect topEffect;
    public EdgeEffect bottomEffect;

    public EdgeEffect getLeft() {
        return leftEffect;
    }

    public EdgeEffect getRight() {
        return rightEffect;
    }

    public EdgeEffect getTop() {
        return topEffect;
    }

    public EdgeEffect getBottom() {
        return bottomEffect;
    }

    public static boolean isStretched(EdgeEffect effect) {
        return effect != null && effect.getDistance() != 0f;
    }

    public static boolean isPulled(EdgeEffect effect) {
        return effect != null && !effect.isFinished();
    }
}
