/*
 * Stand-in for the UI toolkit (Compose-like): ColorFilter.tint, the colour a painted image is
 * tinted with.
 */
package unnamed;

public final class ColorTint extends ColorFilterSpec {
    public final long color;

    public ColorTint(long color) {
        this.color = color;
    }
}
